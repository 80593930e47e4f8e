/*
 * Function object that picks a ConfigItem's duration as its Long value.
 */
package unnamed

object ValueSelector: (ConfigItem) -> Long {
    override fun invoke(config: ConfigItem): Long = config.duration
}
