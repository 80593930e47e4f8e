/*
 * Implements the resolver by handing every fetch request to the loader held by the wrapped
 * ResolverHost.
 */
package unnamed;

public final class ChainedResolver implements ResolverHost.Resolver {
    public final ResolverHost source;

    public ChainedResolver(ResolverHost source) {
        this.source = source;
    }

    @Override
    public final Object fetch(FetchRequest request) {
        return source.loader.load(request);
    }
}
