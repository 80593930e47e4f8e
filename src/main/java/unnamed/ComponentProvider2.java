/*
 * Builds a new SessionController on each get() call by pulling one instance from each of nine
 * providers. Eight of them go to the constructor, and the error handler is set on the controller's
 * field only after construction. Each call asks every provider again, so whether two controllers
 * share dependencies depends on those providers and not on this class.
 */
package unnamed;

public final class ComponentProvider2 implements Provider2 {
   public final Provider2<ServiceClient> serviceClientProvider;
   public final Provider2<SessionStore> sessionStoreProvider;
   public final Provider2<HistoryRepository> historyRepositoryProvider;
   public final Provider2<PreferencesStore> preferencesStoreProvider;
   public final Provider2<SchedulerProvider> schedulerProvider;
   public final Provider2<SocketEventListener> socketEventListenerProvider;
   public final Provider2<AppEventListener> appEventListenerProvider;
   public final Provider2<StateStore> stateStoreProvider;
   /**
    * This one is not passed to the constructor; it is injected into the errorHandler field of the
    * created controller.
    */
   public final Provider2<ErrorHandler> errorHandlerProvider;

   public ComponentProvider2(Provider2<ServiceClient> serviceClientProvider, Provider2<SessionStore> sessionStoreProvider, Provider2<HistoryRepository> historyRepositoryProvider, Provider2<PreferencesStore> preferencesStoreProvider, Provider2<SchedulerProvider> schedulerProvider, Provider2<SocketEventListener> socketEventListenerProvider, Provider2<AppEventListener> appEventListenerProvider, Provider2<StateStore> stateStoreProvider, Provider2<ErrorHandler> errorHandlerProvider) {
      this.serviceClientProvider = serviceClientProvider;
      this.sessionStoreProvider = sessionStoreProvider;
      this.historyRepositoryProvider = historyRepositoryProvider;
      this.preferencesStoreProvider = preferencesStoreProvider;
      this.schedulerProvider = schedulerProvider;
      this.socketEventListenerProvider = socketEventListenerProvider;
      this.appEventListenerProvider = appEventListenerProvider;
      this.stateStoreProvider = stateStoreProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public final Object get() {
      ServiceClient serviceClient = this.serviceClientProvider.get();
      SessionStore sessionStore = this.sessionStoreProvider.get();
      HistoryRepository historyRepository = this.historyRepositoryProvider.get();
      PreferencesStore preferencesStore = this.preferencesStoreProvider.get();
      SchedulerProvider scheduler = this.schedulerProvider.get();
      SocketEventListener socketEventListener = this.socketEventListenerProvider.get();
      AppEventListener appEventListener = this.appEventListenerProvider.get();
      StateStore stateStore = this.stateStoreProvider.get();
      // The variable is typed as ControllerBase, and the errorHandler field is reached through
      // that type on the next line.
      ControllerBase controller = new SessionController(serviceClient, sessionStore, historyRepository, preferencesStore, scheduler, socketEventListener, appEventListener, stateStore);
      // This is assigned after construction, so code running inside the SessionController
      // constructor does not see this handler.
      controller.errorHandler = this.errorHandlerProvider.get();
      return controller;
   }
}
