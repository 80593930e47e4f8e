package unnamed

/**
 * Both title argument lists default to empty, so a title can be used without format arguments.
 */
internal data class ActivationStep(
    val titleRes: Int,
    val titleArgsRes: List<Int> = emptyList(),
    val titleArgsString: List<String> = emptyList(),
    val index: String,
    val percents: Percent,
    val durationString: String,
    val illustrationUrl: String,
)
