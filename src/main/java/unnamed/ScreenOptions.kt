package unnamed

/**
 * How a screen asks to be shown.
 */
class ScreenOptions {
    sealed class Option {
        /** The screen covers the whole window. */
        object FullScreen : Option()
    }
}
