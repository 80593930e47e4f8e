/*
 * Result flow source whose constructor fixes the superclass's middle flag to true.
 */
package unnamed;

public class CachedResultFlow<T> extends BaseCachedFlow<T> implements ResultFlowSource<T> {
    public CachedResultFlow(ScopeContext context, boolean active) {
        super(context, true, active);
    }
}
