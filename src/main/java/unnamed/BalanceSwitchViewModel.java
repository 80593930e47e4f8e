/*
 * Exposes the trading mode preference as LiveData and builds a script call that switches the
 * balance between real and demo. The constructor passes every dependency to the base view model
 * and then checks each one for null. It then turns the preferences manager's change stream into
 * LiveData collected in the view model's coroutine scope. The nested formatter holds no state and
 * is shared through the static FORMATTER.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceSwitchViewModel extends PlatformViewModelBase
{
    public static final BalanceSwitchViewModel.ModeFormatter FORMATTER = new BalanceSwitchViewModel.ModeFormatter();
    /**
     * Collection runs in the view model scope's context, so it ends once that scope is cancelled
     * when the view model is cleared.
     */
    public LiveData<TradingMode> platformState;

    public BalanceSwitchViewModel(RobotPreferencesManager preferencesManager, DepositScreenStarter depositScreenStarter, AppDataRepository appDataRepository, FlowStateHolder eventsFlowsProvider, SuspendableTask platformCallbacks, DeeplinkManager deeplinkManager, Reporter reporter, RobotIndicatorProvider robotIndicatorProvider)
    {
        super(preferencesManager, depositScreenStarter, appDataRepository, eventsFlowsProvider, platformCallbacks, reporter, deeplinkManager, robotIndicatorProvider);
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(depositScreenStarter, "depositScreenStarter");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(eventsFlowsProvider, "eventsFlowsProvider");
        Intrinsics.checkNotNullParameter(platformCallbacks, "platformCallbacks");
        Intrinsics.checkNotNullParameter(deeplinkManager, "deeplinkManager");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(robotIndicatorProvider, "robotIndicatorProvider");
        this.platformState = FlowLiveDataConversions.asLiveData(preferencesManager.observeChanges(), ViewModelKt.getViewModelScope(this).getCoroutineContext());
    }

    public static final class ModeFormatter
    {
        public final String balanceSwitchScript(TradingMode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            // For REAL this yields balance_switch("real"); and for any other mode
            // balance_switch("demo");.
            return "balance_switch(" + this.formatMode(mode) + ");";
        }

        public final String formatMode(TradingMode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            StringBuilder builder = new StringBuilder();
            // The label is wrapped in double quotes so it appears as a string literal inside the
            // script.
            builder.append('"');
            String label;
            // Only REAL maps to "real"; every other TradingMode value falls through to "demo".
            if (mode == TradingMode.REAL) {
                label = "real";
            } else {
                label = "demo";
            }

            return builder.append(label).append('"').toString();
        }
    }
}
