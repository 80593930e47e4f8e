/*
 * Builds a SessionManager each time get() is called, pulling one value from each of nine jk4
 * providers. Eight are passed to the SessionManager constructor, and the error reporter is
 * assigned to the result's errorReporter field afterwards.
 */
package unnamed;

public final class AppComponentFactory implements jk4 {
    public final jk4<ApiClient> apiClientProvider;
    public final jk4<SessionStore> sessionStoreProvider;
    public final jk4<HistoryRepository> historyRepositoryProvider;
    public final jk4<TokenStore> tokenStoreProvider;
    public final jk4<UserRepository> userRepositoryProvider;
    public final jk4<SocketEventListener> socketEventListenerProvider;
    public final jk4<EventListener> eventListenerProvider;
    public final jk4<StateStore> stateStoreProvider;
    public final jk4<ErrorReporter> errorReporterProvider;

    public AppComponentFactory(jk4<ApiClient> apiClientProvider, jk4<SessionStore> sessionStoreProvider, jk4<HistoryRepository> historyRepositoryProvider, jk4<TokenStore> tokenStoreProvider, jk4<UserRepository> userRepositoryProvider, jk4<SocketEventListener> socketEventListenerProvider, jk4<EventListener> eventListenerProvider, jk4<StateStore> stateStoreProvider, jk4<ErrorReporter> errorReporterProvider) {
        this.apiClientProvider = apiClientProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.socketEventListenerProvider = socketEventListenerProvider;
        this.eventListenerProvider = eventListenerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public final Object get() {
        // Provider values are fetched in constructor-parameter order on every call, so whether
        // instances are shared is decided by the providers, not by this factory.
        BaseManager manager = new SessionManager(this.apiClientProvider.get(), this.sessionStoreProvider.get(), this.historyRepositoryProvider.get(), this.tokenStoreProvider.get(), this.userRepositoryProvider.get(), this.socketEventListenerProvider.get(), this.eventListenerProvider.get(), this.stateStoreProvider.get());
        // Assigned after construction, so code running inside the SessionManager constructor sees
        // errorReporter before this value is set.
        manager.errorReporter = this.errorReporterProvider.get();
        return manager;
    }
}
