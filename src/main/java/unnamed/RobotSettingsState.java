/*
 * Holds the starting state of a robot screen, most of it in MutableStateFlows that observers
 * collect for the current and later values. The constructor seeds each flow once with a fixed
 * default, such as a demo account, a 20.0 USD trade amount, zero profit, two profit-limit settings
 * and two timers. It also builds the close-values log through the indicator factory, using the
 * given context. lastValue is a plain field, so changing it notifies no observer.
 */
package unnamed;

import android.content.Context;

import com.alvatra.bot.R;

public final class RobotSettingsState {
    public final MutableStateFlow account;
    public final MutableStateFlow botSettings;
    public final MutableStateFlow robotStatus;
    public final MutableStateFlow asset;
    public final MutableStateFlow arrowIcon;
    public final MutableStateFlow logFlow;
    public final MutableStateFlow tradeAmount;
    public final MutableStateFlow profit;
    public final MutableStateFlow tradingSignals;
    public final MutableStateFlow disabledProfitLimit;
    public final MutableStateFlow strategyName;
    public final MutableStateFlow switchedOn;
    public final MutableStateFlow enabledProfitLimit;
    public final MutableStateFlow tradeState;
    public final SignalList signals;
    public final MutableStateFlow updateInterval;
    public final MutableStateFlow timerDuration;
    public final MutableStateFlow lastUpdate;
    /**
     * NaN compares unequal to everything, itself included, so equality checks on this field fail
     * until a number is stored.
     */
    public float lastValue;
    public final MutableStateFlow currentSignal;

    public RobotSettingsState(Context context, IndicatorFactory indicatorsLocalDataProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(indicatorsLocalDataProvider, "indicatorsLocalDataProvider");
        this.account = (MutableStateFlow) StateFlowFactory.create(new AccountInfo(R.string.main_robot_demo_account_text, new Balance("USD", 9980.0, 28)));
        this.botSettings = (MutableStateFlow) StateFlowFactory.create(new BotSetting());
        RobotStatus status = RobotStatus.SEARCHING_FOR_SIGNALS;
        // Mutates the shared enum constant before publishing it
        status.active = true;
        this.robotStatus = (MutableStateFlow) StateFlowFactory.create(status);
        this.asset = (MutableStateFlow) StateFlowFactory.create(new AssetInfo(Integer.valueOf(R.drawable.ic_eurusd), "EUR/GBP", "82%", 2));
        this.arrowIcon = (MutableStateFlow) StateFlowFactory.create(R.drawable.ic_arrow_up);
        this.logFlow = (MutableStateFlow) StateFlowFactory.create(indicatorsLocalDataProvider.createCloseValuesLog(context));
        this.tradeAmount = (MutableStateFlow) StateFlowFactory.create(new MoneyAmount("USD", 20.0));
        this.profit = (MutableStateFlow) StateFlowFactory.create(new Balance("USD", 0.0, 28));
        this.tradingSignals = (MutableStateFlow) StateFlowFactory.create(new SwitchSetting(true, R.string.on_text, R.string.bot_settings_trading_signals_title));
        // Differs from enabledProfitLimit only by the false flag and the off label; both carry a
        // 40.0 USD limit and the same icon.
        this.disabledProfitLimit = (MutableStateFlow) StateFlowFactory.create(new LimitSetting(false, R.string.off_text, new MoneyAmount("USD", 40.0), R.drawable.ic_profit_limit_on));
        this.strategyName = (MutableStateFlow) StateFlowFactory.create(R.string.optimal_strategy_name_text);
        this.switchedOn = (MutableStateFlow) StateFlowFactory.create(Boolean.TRUE);
        this.enabledProfitLimit = (MutableStateFlow) StateFlowFactory.create(new LimitSetting(true, R.string.on_text, new MoneyAmount("USD", 40.0), R.drawable.ic_profit_limit_on));
        this.tradeState = (MutableStateFlow) StateFlowFactory.create(TradeState.Idle.INSTANCE);
        // The field is final, so it stays the EMPTY constant for this object's life.
        this.signals = SignalList.EMPTY;
        // updateInterval and timerDuration start at the same 60000 value but are separate flows,
        // so updating one leaves the other unchanged.
        this.updateInterval = (MutableStateFlow) StateFlowFactory.create(60000L);
        this.timerDuration = (MutableStateFlow) StateFlowFactory.create(60000L);
        // Pairs the construction time with NaN, so the first value carries a time but no reading.
        this.lastUpdate = (MutableStateFlow) StateFlowFactory.create(new Pair<>(Long.valueOf(System.currentTimeMillis()), Float.valueOf(Float.NaN)));
        this.lastValue = Float.NaN;
        // Starts as null, so collectors of currentSignal must accept a null value.
        this.currentSignal = (MutableStateFlow) StateFlowFactory.create(null);
    }
}
