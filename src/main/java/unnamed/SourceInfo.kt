/*
 * Gives each source state a path, a label and a description taken from its item, and falls back to
 * an empty string for other subclasses.
 */
package unnamed

sealed class SourceInfo : BaseState() {

    val path: String
        get() =
            when (val el = this) {
                is AgentState -> el.item.path
                is MediaInputState -> el.item.path
                is SourceVideoState -> el.item.path
                else -> String()
            }

    /**
     * Unlike path and description, this has no branch for SourceVideoState, so that type takes the
     * else case.
     */
    val label: String
        get() =
            when (val el = this) {
                is AgentState -> el.item.label
                is MediaInputState -> el.item.label
                else -> String()
            }

    val description: String
        get() =
            when (val el = this) {
                is AgentState -> el.item.description
                is MediaInputState -> el.item.description
                is SourceVideoState -> el.item.description
                else -> String()
            }

    abstract fun getItem(): ScreenState2?
}
