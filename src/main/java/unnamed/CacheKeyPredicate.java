/*
 * Function1 that returns, as a Boolean, whether DescriptorRegistry.cache holds the key that
 * CacheKeys.keyOf derives from the stored RouterAware; the Descriptor argument does not change the
 * result.
 */
package unnamed;

public final class CacheKeyPredicate extends Lambda implements Function1 {
    public final RouterAware cacheKey;

    @Override
    public final Object invoke(Object obj) {
        Descriptor descriptor = (Descriptor) obj;
        Intrinsics.f(descriptor, "it");
        DescriptorRegistry.Companion companion = DescriptorRegistry.Companion;
        return DescriptorRegistry.cache.containsKey(CacheKeys.keyOf(this.cacheKey));
    }

    public CacheKeyPredicate(RouterAware apolloCacheKey) {
        super(1);
        this.cacheKey = apolloCacheKey;
    }
}
