package unnamed;

import javax.inject.Provider;

/**
 * The app graph as an activity's attachBaseContext sees it (before the activity is injected): the
 * graph of this process, built from the two modules if nothing built it yet, and the preferences
 * that hold the chosen language.
 */
public final class LocaleComponent {
    public final AppModule componentImpl;
    public final Provider<RobotPreferencesManager> localeProvider;

    public LocaleComponent(LocaleModule localeModule, LocaleStorageModule localeStorageModule) {
        if (AppDependencies.appModule == null) {
            AppDependencies.appModule = new AppModule(localeModule, localeStorageModule);
        }
        this.componentImpl = AppDependencies.appModule;
        this.localeProvider = this.componentImpl.sessionProvider;
    }
}
