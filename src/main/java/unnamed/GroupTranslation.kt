package unnamed

/**
 * The localized name of an asset group, and whether the group is switched off.
 */
data class GroupTranslation(
    val disabled: Boolean,
    val name: String,
    val id: Int
)
