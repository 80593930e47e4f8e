package unnamed

/**
 * The pages of the paged bottom sheet (ViewPagerBottomSheetFragment, ViewPagerAdapter) that
 * explains a locked feature: its pages, whether they are numbered, and the sheet's button.
 */
data class SignalsState(
    val items: List<ViewPagerItem> = emptyList(),
    val showCounter: Boolean = false,
    val buttonTextRes: Int? = null,
    val buttonAction: (() -> Unit)? = null
) {
    /** The same pages with a button labelled textRes that runs action. */
    fun addButton(textRes: Int, action: () -> Unit): SignalsState = copy(buttonTextRes = textRes, buttonAction = action)

    companion object {
        @JvmStatic
        fun copyWithAction(state: SignalsState, textRes: Int, action: () -> Unit): SignalsState = state.addButton(textRes, action)

        @JvmStatic
        fun withAction(state: SignalsState, textRes: Int, action: () -> Unit): SignalsState = state.addButton(textRes, action)
    }
}

/**
 * One page of the paged sheet: a title (textRes with textArgs resources, or text), a description
 * (descriptionRes with descriptionArgs, or with descriptionArgRes resources, or description) and
 * an image (imageUrl, else fallbackImageUrl; placeholder while it loads).
 */
data class ViewPagerItem(
    val textRes: Int? = null,
    val textArgs: List<Int>? = null,
    val text: String? = null,
    val descriptionRes: Int? = null,
    val descriptionArgs: List<String>? = null,
    val descriptionArgRes: List<Int>? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val fallbackImageUrl: String? = null,
    val placeholder: Int = 0
)
