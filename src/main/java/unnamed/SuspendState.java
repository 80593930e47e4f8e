/*
 * Suspension outcome markers: suspended, not yet decided, or resumed.
 */
package unnamed;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

}
