/*
 * Builds an object graph from a ConnectionPoolHolder. A ContextProvider module feeds a listener
 * provider and a settings provider, and balance state is built from the module and the listeners.
 * Summary state is derived from balance state, settings and the module, and is wrapped in a
 * SwitchingProvider.
 */
package unnamed;

public final class DependencyGraph {
    public Supplier2<BalanceState> balanceState;
    public ContextProvider module;
    public Supplier2<SummaryState> summaryState;

    public DependencyGraph(ConnectionPoolHolder connectionHolder) {
        ContextProvider contextProvider = this.module = new ContextProvider(connectionHolder);
        Supplier2 listenerProvider = Providers.provider(new ListenerSet(contextProvider, 0));
        this.balanceState = Providers.provider(new BalanceStateFactory(this.module, listenerProvider));
        Supplier2 provideSettings = Providers.provider(new SettingsFactory(this.module));
        Supplier2 summaryProvider = Providers.provider(new ProviderWrapper(this.balanceState, provideSettings, this.module));
        this.summaryState = Providers.provider(new SwitchingProvider(summaryProvider, 2));
    }
}
