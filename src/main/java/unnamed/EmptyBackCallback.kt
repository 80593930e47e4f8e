package unnamed

/**
 * A back handler that does nothing: set while a form sends its request, so a back press cannot
 * leave the screen halfway.
 */
object EmptyBackCallback : () -> Unit {
    override fun invoke() = Unit
}
