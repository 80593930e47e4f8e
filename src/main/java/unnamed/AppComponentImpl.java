package unnamed;

import com.common.app.bot.services.OneSignalNotificationOpenedHandler;

import javax.inject.Provider;

/**
 * The app component over the app graph (AppModule): it injects the application and builds the
 * main activity's subcomponent. The graph is the one of this process (see CoreComponent).
 */
public final class AppComponentImpl implements AppComponent {
    public final AppComponentImpl appComponentImpl = this;
    public final AppModule appModule;
    public Provider<ChatInitializer> chatInitializerProvider;
    public Provider<OneSignalNotificationOpenedHandler> oneSignalNotificationOpenedHandlerProvider;
    public Provider<FirebaseIdSessionValue> firebaseIdSessionValueProvider;
    public Provider<LastOpenScreenProvider> lastOpenScreenProvider;

    public AppComponentImpl(AppModule appModule) {
        this.appModule = appModule;
        initialize();
    }

    private void initialize() {
        this.chatInitializerProvider = new SwitchingProvider14(this.appModule.sessionProvider, 0);
        this.oneSignalNotificationOpenedHandlerProvider = new SwitchingProvider14(this.appModule.reporterProvider, 1);
        this.firebaseIdSessionValueProvider = new ValueProvider4(this.appModule.contextModule, 7);
        // The last open screen belongs to the app, so a recreated activity finds it.
        this.lastOpenScreenProvider = Providers.cached(LastOpenScreenProviderFactory.InstanceHolder.INSTANCE);
    }

    @Override
    public final void inject(ComponentApplication application) {
        application.setSubIdProvider(this.appModule.storageProvider.get());
        application.setWebSocketServiceProvider(this.appModule.regionProvider.get());
        application.setCouponProvider(this.appModule.couponProvider.get());
        application.setAppDataRepository(this.appModule.eventBusProvider.get());
        application.setGoogleAnalyticManager(this.appModule.outcomeProvider.get());
        application.setReporter(this.appModule.reporterProvider.get());
        application.setFirebaseIdSessionValue(this.firebaseIdSessionValueProvider.get());
        application.setOneSignalNotificationOpenedHandler(this.oneSignalNotificationOpenedHandlerProvider.get());
        application.setNisyReporter(this.appModule.networkProvider.get());
        application.setChatInitializer(this.chatInitializerProvider.get());
    }

    @Override
    public final MainActivityComponent.Builder mainActivityComponentBuilder() {
        return new MainActivityComponentImpl.Builder(this);
    }

    @Override
    public final AppDataRepository connectionRepository() {
        return this.appModule.eventBusProvider.get();
    }
}
