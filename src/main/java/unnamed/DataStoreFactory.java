package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Provider whose kind picks what get builds. Kinds 0 to 3 read thirdSource as a Provider2. Any
 * other kind reads it as a Migration2.
 */
public final class DataStoreFactory implements Provider2 {
    public DataStoreFactory(Provider2 first, Provider2 second, Provider2 third, int source) {
        this.kind = source;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdSource = third;
    }

    @Override
    public final Object get() {
        // Every call builds a new object from fresh provider values. Nothing is cached.
        switch (this.kind) {
            case 0:
                ScreenNavigator navigator = (ScreenNavigator) this.firstProvider.get();
                EndpointApi endpointApi = (EndpointApi) this.secondProvider.get();
                FragmentLookup fragmentLookup = (FragmentLookup) ((Provider2) this.thirdSource).get();
                return new NavigationController(navigator, endpointApi, fragmentLookup);
            case 1:
                return new Session((AppDataRepository) this.firstProvider.get(), (SuspendRunnable) this.secondProvider.get(), (Holder) ((Provider2) this.thirdSource).get());
            case 2:
                return new TabsFragment((ViewModelFactory) this.firstProvider.get(), (Logger3) this.secondProvider.get(), (DialogsProvider) ((Provider2) this.thirdSource).get());
            case 3:
                return new PlatformApiWrapper((WebSocketRequestExecutor2) this.firstProvider.get(), (CommonApiCache) this.secondProvider.get(), (BackendApi) ((Provider2) this.thirdSource).get());
            default:
                // Any kind other than 0 to 3 reaches here, so thirdSource must then hold a
                // Migration2 or this cast throws.
                Migration2 module = (Migration2) this.thirdSource;
                final Migrations customMigration = (Migrations) this.firstProvider.get();
                final Context context = (Context) this.secondProvider.get();
                Objects.requireNonNull(module);
                NullChecks.checkNotNullParameter(customMigration, "customMigration");
                NullChecks.checkNotNullParameter(context, "context");
                // Android's default SharedPreferences file name, e.g. "com.example.app" gives
                // "com.example.app_preferences".
                final String preferencesName = context.getPackageName() + "_preferences";
                LinkedHashSet oldProfilePreferences = Defaults.allKeys;
                // Both locals point to the same Defaults.allKeys set.
                LinkedHashSet keysToMigrate = Defaults.allKeys;
                NullChecks.checkNotNullParameter(preferencesName, "sharedPreferencesName");
                NullChecks.checkNotNullParameter(keysToMigrate, "keysToMigrate");
                MigrationFactory shouldRunMigration = new MigrationFactory(keysToMigrate, null);
                MigrationAction migrate = new MigrationAction(null);
                Migration migration = new PreferencesMigration<>(context, preferencesName, Keys.keySet, shouldRunMigration, migrate);
                // Migrations run in list order, so the SharedPreferences import runs before
                // customMigration.
                return DataStoreBuilder.create(CommonUtils.listOfArray(new Migration[]{migration, customMigration}), new Initializer(context, preferencesName), 5);
        }
    }

    /**
     * Always sets kind 4, the DataStore branch, and stores module as thirdSource.
     */
    public DataStoreFactory(Migration2 module, Provider2 first, Provider2 second) {
        this.kind = 4;
        this.thirdSource = module;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public final int kind;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Object thirdSource;
}
