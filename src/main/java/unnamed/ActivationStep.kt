/*
 * Holds display data for one activation step: a title resource with optional resource or string
 * arguments, its index, progress, duration and illustration.
 */
package unnamed

data class ActivationStep(
    val titleResId: Int,
    val titleArgsRes: List<Int> = emptyList(),
    val titleArgsString: List<String> = emptyList(),
    val index: String,
    val progress: Percent,
    val durationString: String,
    val illustrationUrl: String,
    val descriptionArgs: List<String> = emptyList(),
)
