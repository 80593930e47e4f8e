package unnamed

/**
 * The passive button of a dialog that only closes it.
 */
object DefaultPassiveBtnCallback : () -> Unit {
    override fun invoke() = Unit
}
