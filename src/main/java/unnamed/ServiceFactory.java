/*
 * A single Provider class that serves five object types. The id fixed at construction picks which
 * constructor get calls, and the three wrapped providers supply its arguments, cast to the types
 * that branch expects. Each get call builds a new instance and asks every wrapped provider again.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

public final class ServiceFactory implements Provider<Object> {

    public final int id;
    public final Provider<?> firstProvider;
    public final Provider<?> secondProvider;
    public final Provider<?> thirdProvider;

    /**
     * id comes last among the arguments and is not validated; unknown values fall to the default
     * branch.
     */
    public ServiceFactory(Provider<?> firstProvider, Provider<?> secondProvider, Provider<?> thirdProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // The providers must be wired in the order the chosen branch reads them; a mismatch fails
        // with ClassCastException when get runs, not at construction.
        switch (this.id) {
            case 0: {
                TradingSettingsModule settingsModule = (TradingSettingsModule) firstProvider.get();
                AmountBounds amountBounds = (AmountBounds) secondProvider.get();
                TradeTierSettings tierSettings = (TradeTierSettings) thirdProvider.get();
                return new TradingSettingsHandler(settingsModule, amountBounds, tierSettings);
            }
            case 1: {
                TabSelectionManager tabSelectionManager = (TabSelectionManager) firstProvider.get();
                StartAmountRepository startAmountRepository = (StartAmountRepository) secondProvider.get();
                TimeSelectionManager timeSelectionManager = (TimeSelectionManager) thirdProvider.get();
                return new StartAmountSelector(tabSelectionManager, startAmountRepository, timeSelectionManager);
            }
            case 2: {
                Context context = (Context) firstProvider.get();
                RegistrationDataHolder registrationData = (RegistrationDataHolder) secondProvider.get();
                DepositStateRepository depositState = (DepositStateRepository) thirdProvider.get();
                return new DepositStateTracker(context, registrationData, depositState);
            }
            case 3: {
                Context context = (Context) firstProvider.get();
                GoogleAppUpdateManager updateManager = (GoogleAppUpdateManager) secondProvider.get();
                Reporter reporter = (Reporter) thirdProvider.get();
                return new AppUpdateChecker(context, updateManager, reporter);
            }
            // Any id other than 0 to 3, negatives included, builds a NavigationRestorer.
            default: {
                ScreenRenavigator renavigator = (ScreenRenavigator) firstProvider.get();
                WeakActivityHolder activityHolder = (WeakActivityHolder) secondProvider.get();
                AppActivityWatcher activityWatcher = (AppActivityWatcher) thirdProvider.get();
                return new NavigationRestorer(renavigator, activityHolder, activityWatcher);
            }
        }
    }
}
