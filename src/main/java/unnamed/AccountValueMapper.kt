/*
 * Picks which account value to show: DEMO wraps the first value, any other mode wraps the second,
 * and connectionState is not read.
 */
package unnamed

internal object AccountValueMapper {

    suspend operator fun invoke(
        firstValue: Any?,
        secondValue: Any?,
        accountMode: TradingMode,
        connectionState: AccountState
    ): Any {
        if (accountMode === TradingMode.DEMO) {
            return DemoAccountFieldValue(firstValue)
        } else {
            return RealAccountFieldValue(secondValue)
        }
    }
}
