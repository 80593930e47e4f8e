/*
 * A tag paired with a delay, equal to another only when both tag and delay match. The no-argument
 * form gives tag "reschedule_needed" and delay 0.
 */
package unnamed;

public final class RescheduleState {
    public String tag;

    public Long delayMillis;

    public RescheduleState() {
        this.tag = "reschedule_needed";
        this.delayMillis = 0L;
    }

    /**
     * The primitive long is boxed, so this constructor never leaves delayMillis null. Only a later
     * field write can.
     */
    public RescheduleState(String tag, long delayMillis) {
        this.tag = tag;
        this.delayMillis = delayMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RescheduleState)) {
            return false;
        } else {
            RescheduleState other = (RescheduleState) o;
            // Delays compare null-safely, so two null delays count as equal.
            boolean same = this.tag.equals(other.tag) && (this.delayMillis != null ? this.delayMillis.equals(other.delayMillis) : other.delayMillis == null);
            return same;
        }
    }

    @Override
    public final int hashCode() {
        int tagHash = this.tag.hashCode();
        // Hash is 31 times the tag hash plus the delay hash, with a null delay counting as 0. It
        // uses the same two fields as equals, so equal objects hash alike.
        return tagHash * 31 + (this.delayMillis != null ? this.delayMillis.hashCode() : 0);
    }
}
