package unnamed

/**
 * One technical indicator the robot can follow, as the indicator lists and the robot show it. key
 * is the indicator's id on the indicators backend ("close_price" needs none).
 */
data class IndicatorState @JvmOverloads constructor(
    val order: Int,
    val key: String,
    val imageUrl: String,
    val chartImageUrl: String,
    val title: String,
    val name: String,
    val descriptionRes: Int?,
    val detailsDescriptionRes: Int?,
    val categories: List<IndicatorCategory>,
    val isLocked: Boolean,
    val description: String? = null,
    val detailsTitle: String? = null,
    val detailsDescription: String? = null,
    val isSelected: Boolean = false,
    val hasArrow: Boolean = false,
    val isRobotIndicator: Boolean = false,
    val restoreSelection: Boolean = false
) {
    // Other names the callers give the key.
    val id: String get() = key
    val type: String get() = key
    val value: String get() = key
    val symbol: String get() = key
    val selected: Boolean get() = isSelected

    // The names the details sheet gives the images and the lock: the list's icon, the chart
    // illustration, and whether the indicator needs the account's activation.
    val iconPath: String get() = imageUrl
    val illustrationUrl: String get() = chartImageUrl
    val isActive: Boolean get() = isLocked

    /** The details' tags: the categories the picker's tabs show. */
    val tags: List<IndicatorCategory> get() = categories.filter { it != IndicatorCategory.COMBINATION }

    /** The details' subtitle: the details text, given as text or as a resource. */
    val subtitle: String? get() = detailsDescription
    val subtitleRes: Int? get() = detailsDescriptionRes

    /**
     * The name the analytics events carry.
     */
    val technicalIndicator: String get() = name

    /**
     * Whether the indicator needs assets that the indicators backend supports.
     */
    val flag: Boolean get() = key != CLOSE_PRICE

    companion object {
        const val CLOSE_PRICE = "close_price"
    }
}
