package unnamed;

import com.common.feature.analytics.api.Reporter;

public final class BalanceSwitchViewModel extends PlatformViewModelBase
{
    public static final BalanceSwitchViewModel.ModeFormatter FORMATTER = new BalanceSwitchViewModel.ModeFormatter();
    public final OneTimeLiveData<PlatformEvent> platformEvents;
    public RestartableTask platformState;

    public BalanceSwitchViewModel(RobotPreferencesManager preferencesManager, DepositScreenStarter depositScreenStarter, AppDataRepository appDataRepository, FlowStateHolder eventsFlowsProvider, SuspendableTask platformCallbacks, DeeplinkManager deeplinkManager, Reporter reporter, RobotIndicatorProvider robotIndicatorProvider)
    {
        // Base arguments pass reporter before deeplinkManager, unlike this constructor's order.
        // The super call runs before the checks below, so a null reaches the base constructor
        // first.
        super(preferencesManager, depositScreenStarter, appDataRepository, eventsFlowsProvider, platformCallbacks, reporter, deeplinkManager, robotIndicatorProvider);
        NullChecks.checkParameter(preferencesManager, "preferencesManager");
        NullChecks.checkParameter(depositScreenStarter, "depositScreenStarter");
        NullChecks.checkParameter(appDataRepository, "appDataRepository");
        NullChecks.checkParameter(eventsFlowsProvider, "eventsFlowsProvider");
        NullChecks.checkParameter(platformCallbacks, "platformCallbacks");
        NullChecks.checkParameter(deeplinkManager, "deeplinkManager");
        NullChecks.checkParameter(reporter, "reporter");
        NullChecks.checkParameter(robotIndicatorProvider, "robotIndicatorProvider");
        this.platformEvents = new OneTimeLiveData<>();
        // Collects preference changes in this view model's scope context, so collection ends with
        // that scope.
        this.platformState = (RestartableTask)FlowOperators.collectIn(preferencesManager.observeChanges(), ViewModelScopeHelper.scopeOf(this).getContext(), 2);
    }

    public static final class ModeFormatter
    {
        public final String balanceSwitchScript(TradingMode mode) {
            NullChecks.checkParameter(mode, "mode");
            // E.g. TradingMode.REAL gives balance_switch("real");
            return "balance_switch(" + this.formatMode(mode) + ");";
        }

        public final String formatMode(TradingMode mode) {
            NullChecks.checkParameter(mode, "mode");
            StringBuilder builder = new StringBuilder();
            builder.append('"');
            String label;
            // Every mode other than REAL, not only DEMO, is written as "demo".
            if (mode == TradingMode.REAL) {
                label = "real";
            } else {
                label = "demo";
            }

            // Adds the label and the closing quote, e.g. "demo" in quotes.
            return StringBuilders.appendAndBuild(builder, label, '"');
        }
    }
}
