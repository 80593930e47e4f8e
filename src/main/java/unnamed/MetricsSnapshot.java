package unnamed;

/**
 * Holds three nullable values, lower, count and upper. Any of them may be null, and each can be
 * reassigned.
 */
public final class MetricsSnapshot {
    public Double lower;
    public Long count;
    public Double upper;

    public MetricsSnapshot(Double lower, Long count, Double upper) {
        this.lower = lower;
        this.count = count;
        this.upper = upper;
    }
}
