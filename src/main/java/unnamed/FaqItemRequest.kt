package unnamed

/**
 * One FAQ entry: its row in a section ([type], [text] formatted with the string resources
 * [parameters]) and what its bottom sheet shows.
 */
data class FaqItemRequest(
    val type: AmountRequestType,
    val text: Int,
    val parameters: List<Int>?,
    val titleResId: Int,
    val titleSpannable: List<Int>?,
    val descriptionRes: Int,
    val descriptionResStrings: List<String>?,
    val imageResId: Int,
)
