package unnamed

import com.alvatra.bot.R

/**
 * The pages of the unlock sheet the robot's locked settings open (RobotRiskManagementViewModel):
 * the provider's data when a screen gave some, else the pages about the real account's activation.
 */
class SignalsStateHolder(private val provider: BottomSheetDataProvider<SignalsState>) {
    val value: SignalsState
        get() = provider.state.value ?: activationPages
}

val BottomSheetDataProvider<SignalsState>.signalsState: SignalsStateHolder get() = SignalsStateHolder(this)

/** What the activation of the real account (its first deposit) unlocks, page by page. */
val activationPages = SignalsState(
    items = listOf(
        ViewPagerItem(textRes = R.string.unlock_page_limits_title, descriptionRes = R.string.unlock_page_limits_description),
        ViewPagerItem(textRes = R.string.unlock_page_indicators_title, descriptionRes = R.string.unlock_page_indicators_description),
        ViewPagerItem(textRes = R.string.unlock_page_deposit_title, descriptionRes = R.string.unlock_page_deposit_description)
    ),
    showCounter = true
)

/** What the robot's options are, page by page (the options' help icon). */
val optionsHelpPages = SignalsState(
    items = listOf(
        ViewPagerItem(textRes = R.string.options_help_amount_title, descriptionRes = R.string.options_help_amount_description),
        ViewPagerItem(textRes = R.string.options_help_time_title, descriptionRes = R.string.options_help_time_description)
    ),
    showCounter = true
)

/** What the robot's strategies and limits do, page by page (the strategies' help icon). */
val riskManagementHelpPages = SignalsState(
    items = listOf(
        ViewPagerItem(textRes = R.string.strategy_text, descriptionRes = R.string.risk_help_strategy_description),
        ViewPagerItem(textRes = R.string.bot_settings_limit_profit, descriptionRes = R.string.risk_help_profit_description),
        ViewPagerItem(textRes = R.string.bot_settings_limit_loss_title, descriptionRes = R.string.risk_help_loss_description)
    ),
    showCounter = true
)

/** The variant of an experiment: 1 for its group A, 2 for B and so on; 0 while it is not known. */
fun ExperimentsProvider.variantOf(experimentType: Int): Int =
    when (val result = getExperimentResult(experimentType)) {
        is ExperimentResult.Value -> result.value.uppercaseChar() - 'A' + 1
        else -> 0
    }

/** The variant of the loss-limit v2 experiment (RobotRiskManagementViewModel). */
fun ExperimentsProvider.variantOf(): Int = variantOf(LOSS_LIMIT_V2_EXPERIMENT)

/** The variant of the trading logic experiment, which picks the trading options' layout. */
fun ExperimentsProvider.tradingOptionsVariant(): Int = variantOf(TRADING_LOGIC_EXPERIMENT)

/** ExperimentNames' numbers of the two experiments. */
const val TRADING_LOGIC_EXPERIMENT = 3
const val LOSS_LIMIT_V2_EXPERIMENT = 4
