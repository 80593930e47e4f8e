package unnamed

/**
 * What the unlock sheet shows (BigPictureViewHolder): a picture, a title, a text, and what its
 * button does before the sheet closes.
 */
data class UnlockIndicatorsData(
    val imageUrl: String,
    val titleRes: Int,
    val descriptionRes: Int,
    val action: () -> Unit
)
