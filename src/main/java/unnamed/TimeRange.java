/*
 * Immutable pair of start and end times as longs; no order between them is enforced.
 */
package unnamed;

public final class TimeRange {
    public final long endTime;
    public final long startTime;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
