/*
 * An interface with a single cancel operation and no return value, so callers get no result from
 * cancelling.
 */
package unnamed;

public interface Stoppable {
    void cancel();
}
