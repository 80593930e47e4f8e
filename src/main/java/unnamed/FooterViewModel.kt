package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The robot screen's footer (RobotFooterFragment): three things the robot does for the user, each
 * an icon and a text (its additional texts fill the text's placeholders).
 */
class FooterViewModel : StateInViewModel() {
    val items: StateFlow<List<RobotFooterItem>> = MutableStateFlow(
        listOf(
            RobotFooterItem(R.drawable.ic_robot_footer_analysis, R.string.robot_footer_analysis_text, emptyList()),
            RobotFooterItem(R.drawable.ic_robot_footer_strategy, R.string.robot_footer_strategy_text, listOf(R.string.strategy_text)),
            RobotFooterItem(R.drawable.ic_robot_footer_limits, R.string.robot_footer_limits_text, listOf(R.string.bot_settings_limit_loss_title))
        )
    )
}
