/*
 * IdNamePair that adds a count, a timestamp in milliseconds and a label, all set once in the
 * constructor and final.
 */
package unnamed;

public final class TimedEntry
        extends IdNamePair {
    public final int count;
    public final long timestampMillis;
    public final String label;

    public TimedEntry(int id, String name, int count, long timestampMillis, String label) {
        super(id, name);
        this.count = count;
        this.timestampMillis = timestampMillis;
        this.label = label;
    }
}
