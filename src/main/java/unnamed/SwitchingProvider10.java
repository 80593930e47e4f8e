/*
 * A single Provider class that serves several dependencies, chosen by an integer id fixed at
 * construction. For ids 0 to 11, module is itself a Provider whose value is cast to the expected
 * input type and wrapped in a new object on every get() call, so nothing is cached here. Any other
 * id reads the delegate field of a ContextStringHolder and returns it directly, rejecting null.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import java.util.Map;
import java.util.Objects;

public final class SwitchingProvider10 implements Provider {
    /**
     * Never changes after construction. It decides both which object get() builds and which type
     * module is cast to.
     */
    public final int id;
    /**
     * Typed as Object because its real type depends on id: a Provider in cases 0 to 11 and a
     * ContextStringHolder otherwise.
     */
    public final Object module;

    /**
     * The module must match the id: a Provider for 0 to 11 and a ContextStringHolder for any
     * other id, or the cast in get() fails.
     */
    public SwitchingProvider10(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    // Builds the dependency selected by id from the wrapped provider
    @Override
    public final Object get() {
        // The wrapped provider's get() is called anew on every invocation, before its result is
        // cast.
        switch (this.id) {
            case 0:
                // Each case builds a fresh object, so calling get() twice with id 0 yields two
                // distinct AppScreenRegistry instances.
                Map map = (Map) ((Provider) this.module).get();
                return new AppScreenRegistry(map);
            case 1:
                ReportingWebViewActivityBase reportingWebViewActivityBase = (ReportingWebViewActivityBase) ((Provider) this.module).get();
                return new PreloadedWebViewController(reportingWebViewActivityBase);
            case 2:
                Keys migrationDataSource = (Keys) ((Provider) this.module).get();
                return new Migrations(migrationDataSource);
            case 3:
                RobotPreferencesManager robotPreferencesManager = (RobotPreferencesManager) ((Provider) this.module).get();
                return new PreferenceBackedSource(robotPreferencesManager);
            case 4:
                AbstractTrader abstractTrader = (AbstractTrader) ((Provider) this.module).get();
                return new TraderStatusHolder(abstractTrader);
            case 5:
                ViewModelFactory viewModelFactory = (ViewModelFactory) ((Provider) this.module).get();
                return new ViewModelHolder(viewModelFactory);
            // Ids 5, 6 and 8 all take a ViewModelFactory but build different types, so only the id
            // tells them apart; a wrong id still compiles and returns the wrong product.
            case 6:
                ViewModelFactory viewModelFactory2 = (ViewModelFactory) ((Provider) this.module).get();
                return new RobotCommonActionPart(viewModelFactory2);
            case 7:
                RobotIndicatorProvider robotIndicatorProvider = (RobotIndicatorProvider) ((Provider) this.module).get();
                return new IndicatorDetailsSelectionProvider(robotIndicatorProvider);
            case 8:
                ViewModelFactory viewModelFactory3 = (ViewModelFactory) ((Provider) this.module).get();
                return new FullStoriesFragment(viewModelFactory3);
            // Ids 9 and 10 likewise share an AppDataRepository input but produce different
            // objects.
            case 9:
                AppDataRepository appDataRepository = (AppDataRepository) ((Provider) this.module).get();
                return new AppDataStore(appDataRepository);
            case 10:
                AppDataRepository appDataRepository2 = (AppDataRepository) ((Provider) this.module).get();
                return new ProfileUpdater(appDataRepository2);
            case 11:
                Context context = (Context) ((Provider) this.module).get();
                return new ResourceHelper(context);
            // Any id outside 0 to 11 lands here. A null sdkContext throws a NullPointerException
            // with the message shown.
            default:
                SdkContext sdkContext = ((ContextStringHolder) this.module).delegate;
                Objects.requireNonNull(sdkContext, "Cannot return null from a non-@Nullable @Provides method");
                return sdkContext;
        }
    }
}
