package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the robot screen's parts show while the in-app tutorial runs (RobotInAppTutorialManager
 * picks these over the real values): the demo account's settings layout, with the robot not
 * trading. The tutorial changes them step by step.
 */
class CommonTutorialPart {
    val tradingActiveStep = MutableStateFlow(false)
    val realAccountStep = MutableStateFlow(true)
    val demoStep = MutableStateFlow(true)
    val optionOneStep = MutableStateFlow(true)
    val optionTwoStep = MutableStateFlow(true)
    val optionFourStep = MutableStateFlow(true)
    val optionFiveStep = MutableStateFlow(true)
    val optionSixStep = MutableStateFlow(true)

    /** The parts' show/hide animation length while the tutorial runs; null for the default. */
    val optionSevenStep = MutableStateFlow<Boolean?>(null)
}

/**
 * What the robot's options part shows while the in-app tutorial runs.
 */
class OptionsTutorialPart {
    /** The first bet's amount the tutorial shows. */
    val amountKey = MutableStateFlow(CurrencyNumber(value = TUTORIAL_AMOUNT))

    /** The part is not loading during the tutorial. */
    val loadingKey = MutableStateFlow(false)

    /** Which field the tutorial gives the keyboard to; none to begin with. */
    val tutorialKey = MutableStateFlow(SummaryType.NoStrategy)

    private companion object {
        const val TUTORIAL_AMOUNT = 10.0
    }
}

/**
 * What the robot's current investment part shows while the in-app tutorial runs; its steps set
 * the values the part asks for.
 */
class InvestmentTutorialPart

// The robot screen's views the in-app tutorial points at (RobotCommonFragment names them by their
// order on the screen).

val RobotInAppTutorialViews.firstTargetView get() = toolbarView
val RobotInAppTutorialViews.secondTargetView get() = titleView
val RobotInAppTutorialViews.thirdTargetView get() = contentView
val RobotInAppTutorialViews.fourthTargetView get() = extraView

/** The scroll view the tutorial's overlay follows. */
val RobotInAppTutorialViews.overlayFlow get() = scrollView
