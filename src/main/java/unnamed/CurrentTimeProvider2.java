/*
 * Supplies the current wall-clock time from the system clock, in milliseconds.
 */
package unnamed;

public final class CurrentTimeProvider2 implements CurrentTimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
