/*
 * Provider that builds a new MainService on each get. It pulls eight constructor dependencies from
 * their providers and then injects the event tracker through a field. The nine providers are
 * stored as given and not queried until get.
 */
package unnamed;

public final class ServiceFactory4 implements Provider2 {

   /**
    * Providers are held rather than instances, so each dependency is resolved anew on every get.
    */
   public final Provider2<AppConfig> firstProvider;
   public final Provider2<ProfileRepository> secondProvider;
   public final Provider2<HistoryRepository> thirdProvider;
   public final Provider2<TokenStorage> fourthProvider;
   public final Provider2<SessionManager> fifthProvider;
   public final Provider2<SocketEventListener> sixthProvider;
   public final Provider2<PushHandler> seventhProvider;
   public final Provider2<StateStore> eighthProvider;
   public final Provider2<EventTracker> ninthProvider;

   public ServiceFactory4(Provider2<AppConfig> firstProvider, Provider2<ProfileRepository> secondProvider, Provider2<HistoryRepository> thirdProvider, Provider2<TokenStorage> fourthProvider, Provider2<SessionManager> fifthProvider, Provider2<SocketEventListener> sixthProvider, Provider2<PushHandler> seventhProvider, Provider2<StateStore> eighthProvider, Provider2<EventTracker> ninthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.seventhProvider = seventhProvider;
      this.eighthProvider = eighthProvider;
      this.ninthProvider = ninthProvider;
   }

   @Override
   public final Object get() {
      // Dependencies are requested in order, first through eighth; an exception from any provider
      // stops construction before MainService exists.
      AppConfig first = firstProvider.get();
      ProfileRepository second = secondProvider.get();
      HistoryRepository third = thirdProvider.get();
      TokenStorage fourth = fourthProvider.get();
      SessionManager fifth = fifthProvider.get();
      SocketEventListener sixth = sixthProvider.get();
      PushHandler seventh = seventhProvider.get();
      StateStore eighth = eighthProvider.get();
      // The constructor runs before the ninth provider is queried, so eventTracker is still unset
      // inside it.
      MainService service = new MainService(first, second, third, fourth, fifth, sixth, seventh, eighth);
      EventTracker ninth = ninthProvider.get();
      // Assigned directly to the field after construction instead of being passed to the
      // constructor.
      service.eventTracker = ninth;
      return service;
   }
}
