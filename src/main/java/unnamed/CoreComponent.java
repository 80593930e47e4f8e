package unnamed;

import javax.inject.Provider;

/**
 * The app graph as the application's early start sees it (attachBaseContext runs before onCreate):
 * the graph of this process, built from the two modules the first time, and its preferences. Every
 * later component shares the same graph, so the preferences DataStore is opened once.
 */
public final class CoreComponent {
    public final AppModule componentImpl;
    public final Provider<RobotPreferencesManager> preferencesProvider;

    public CoreComponent(CoreModule coreModule, StorageModule storageModule) {
        if (AppDependencies.appModule == null) {
            AppDependencies.appModule = new AppModule(coreModule, storageModule);
        }
        this.componentImpl = AppDependencies.appModule;
        this.preferencesProvider = this.componentImpl.sessionProvider;
    }
}
