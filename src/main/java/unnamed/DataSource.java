/*
 * Supplies both a raw byte form and an iterable of event records.
 */
package unnamed;

public abstract class DataSource {
    public abstract byte[] getBytes();

    public abstract Iterable<EventRecord> getItems();
}
