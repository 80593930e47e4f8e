/*
 * Immutable holder for one TimeRange given at construction, stored without a null check.
 */
package unnamed;

public final class SessionHolder2 {
    public final TimeRange session;

    public SessionHolder2(TimeRange timeRange) {
        this.session = timeRange;
    }
}
