/*
 * Provider that builds a new ChatSession on every get call. Each call takes one value from each of
 * nine injected providers. Eight of those values go to the ChatSession constructor in order. The
 * ninth is assigned to the settings field afterwards. Each field's declared type, not its name,
 * tells what it supplies: for example, apiProvider yields a SessionStore.
 */
package unnamed;

public final class DependencyProvider2 implements Provider2 {
    public final Provider2<AppConfig> configProvider;
    public final Provider2<SessionStore> apiProvider;
    public final Provider2<HistoryRepository> sessionProvider;
    public final Provider2<StorageManager> storageProvider;
    public final Provider2<AccountRepository> accountProvider;
    public final Provider2<SocketEventListener> networkProvider;
    public final Provider2<PushHandler> analyticsProvider;
    public final Provider2<StateStore> cacheProvider;
    public final Provider2<SettingsStore> settingsProvider;

    public DependencyProvider2(Provider2<AppConfig> provider, Provider2<SessionStore> provider2, Provider2<HistoryRepository> provider3, Provider2<StorageManager> provider4, Provider2<AccountRepository> provider5, Provider2<SocketEventListener> provider6, Provider2<PushHandler> provider7, Provider2<StateStore> provider8, Provider2<SettingsStore> provider9) {
        this.configProvider = provider;
        this.apiProvider = provider2;
        this.sessionProvider = provider3;
        this.storageProvider = provider4;
        this.accountProvider = provider5;
        this.networkProvider = provider6;
        this.analyticsProvider = provider7;
        this.cacheProvider = provider8;
        this.settingsProvider = provider9;
    }

    @Override
    public final Object get() {
        // Every provider is queried again on each get, so whether these objects are shared between
        // sessions depends on those providers.
        AppConfig config = this.configProvider.get();
        SessionStore api = this.apiProvider.get();
        HistoryRepository session = this.sessionProvider.get();
        StorageManager storage = this.storageProvider.get();
        AccountRepository account = this.accountProvider.get();
        SocketEventListener network = this.networkProvider.get();
        PushHandler analytics = this.analyticsProvider.get();
        StateStore cache = this.cacheProvider.get();
        // The arguments are positional and must match the constructor's parameter order; for
        // example, swapping two providers of the same type would compile but wire the wrong
        // objects.
        ChatSession chatSession = new ChatSession(config, api, session, storage, account, network, analytics, cache);
        // Settings are set only after construction, so the ChatSession constructor cannot use
        // them.
        chatSession.settings = this.settingsProvider.get();
        return chatSession;
    }
}
