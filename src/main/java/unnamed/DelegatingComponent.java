/*
 * Scoped component that asks the wrapped delegate for its coroutine context on every call. The
 * schedulers, retry policy, cache and clock are copied once from the builder at construction and
 * returned as they are.
 */
package unnamed;

public final class DelegatingComponent implements ScopedComponent {
    public final HttpResponseData delegate;
    public final SchedulerSettings settings;
    public final DataStore dataStore;
    public final Registry cache;
    public final PropertyStore registry;

    public DelegatingComponent(HttpResponseData delegate, ComponentBuilder builder) {
        this.delegate = delegate;
        this.settings = builder.schedulers;
        // getClock returns this value, taken from builder.clock.
        this.dataStore = builder.clock;
        this.cache = builder.cache;
        // getRetryPolicy returns this value, taken from builder.retryPolicy.
        this.registry = builder.retryPolicy;

    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public SchedulerSettings getSchedulers() {
        return this.settings;
    }

    @Override
    public PropertyStore getRetryPolicy() {
        return this.registry;
    }

    @Override
    public Registry getCache() {
        return this.cache;
    }

    @Override
    public DataStore getClock() {
        return this.dataStore;
    }
}
