package unnamed

/**
 * The states of the re-registration's agreement check box.
 */
object ActivationCheckboxState {
    val DefaultHolder: FieldState = unnamed.DefaultHolder.INSTANCE
}
