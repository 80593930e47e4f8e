package unnamed

/**
 * The robot's main action button (RobotCommonActionPart): its label and colour resources and its
 * three flags. An activated button leads to the real account's activation instead of trading.
 */
data class ActionState(
    val textResId: Int? = null,
    val color: Int? = null,
    val clickable: Boolean = true,
    val enabled: Boolean = true,
    val activated: Boolean = false
) {
    /** The label's string resource, or null for no label. */
    val text: Int? get() = textResId
}
