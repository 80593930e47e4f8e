package unnamed

/** The demo account's copy of a setting (RobotRiskManagementViewModel.getValueByAccount). */
class DemoAccountValue<T>(override val value: T) : ValueHolder<T>(value)

/** The real account's copy of a setting. */
class RealAccountValue<T>(override val value: T) : ValueHolder<T>(value)

/**
 * The copy of the setting that belongs to the account in use: the demo one for the demo account,
 * the real one otherwise.
 */
fun <T> valueByAccount(demoValue: T, realValue: T, mode: TradingMode?): ValueHolder<T> =
    if (mode == TradingMode.DEMO) DemoAccountValue(demoValue) else RealAccountValue(realValue)
