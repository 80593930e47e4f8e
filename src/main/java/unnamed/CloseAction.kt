package unnamed

/**
 * What a screen does when it is closed (RouterCloseAction clears the stack to its root).
 */
interface CloseAction {
    fun onClose()
}
