package unnamed

/**
 * Returns true when [ConnectionState4] is `CLOSE`, `FAILED` or `FAILED_ONCE`.
 */
class CloseStateCheck {
    /**
     * Any failure, including a single one, counts the same as closed.
     */
    operator fun invoke(state: ConnectionState4): Boolean =
        state == ConnectionState4.CLOSE ||
            state == ConnectionState4.FAILED ||
            state == ConnectionState4.FAILED_ONCE
}
