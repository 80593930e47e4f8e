package unnamed

/**
 * An error (or the update gate) that stops the launch: the dialog's title, text, picture and the
 * button that runs [onButtonClick] (try again, or update). [titleArgs] fill the title's format.
 */
class ErrorDialogState(
    val titleRes: Int,
    val buttonTextRes: Int,
    val descriptionRes: Int,
    val imageRes: Int,
    val onButtonClick: () -> Unit,
) {
    var titleArgs: List<String> = emptyList()
        private set

    /**
     * The server's own words for the error, shown instead of the description when there are any.
     */
    var text: String? = null

    /**
     * The same dialog under the names LaunchAppSecondStep gives its fields.
     */
    constructor(
        messageRes: Int,
        positiveButton: Int,
        descriptionRes: Int,
        iconRes: Int,
        action: () -> Unit,
        optionalMessageResArgs: List<String> = emptyList(),
    ) : this(messageRes, positiveButton, descriptionRes, iconRes, action) {
        titleArgs = optionalMessageResArgs
    }
}

/** LaunchAppFirstStep's name for the same dialog. */
typealias ErrorScreenModel = ErrorDialogState
