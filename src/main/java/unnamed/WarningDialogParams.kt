package unnamed

/**
 * What the bet confirmation sheet (WarningBottomSheetDialog) shows before the robot starts on the
 * real account: a title (an icon and a text, or the asset's icon, name and payout), the first bet's
 * amount, the bet's duration, the strategy and the indicator; [onConfirm] starts the robot and
 * [onCancel] runs when the sheet is left without starting it.
 */
class WarningDialogParams(
    titleIconId: Int?,
    titleIconUrl: String?,
    titleTextId: Int?,
    titleTextStr: String?,
    titleTextPercents: String?,
    amount: String,
    duration: Long,
    strategy: TradingStrategyUi,
    indicator: IndicatorState,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    /** Runs when the sheet's one-click-deals switch changes, when given. */
    @JvmField val onOneClickDealsChanged: ((Boolean) -> Unit)?
) {
    @JvmField val imageRes: Int? = titleIconId
    @JvmField val imageUrl: String? = titleIconUrl
    @JvmField val titleRes: Int? = titleTextId
    @JvmField val titlePrefix: String? = titleTextStr
    @JvmField val titleHighlight: String? = titleTextPercents
    @JvmField val amount: String = amount

    /** The bet's duration, in seconds. */
    @JvmField val durationSeconds: Long = duration
    @JvmField val strategy: TradingStrategyUi = strategy
    @JvmField val indicator: IndicatorState = indicator
}
