/*
 * Wraps an item to mark it as removed; toString prints it as Removed[item].
 */
package unnamed;

public final class RemovedEntry {
    public final Item item;

    @Override
    public final String toString() {
        return "Removed[" + this.item + ']';
    }

    public RemovedEntry(Item item) {
        this.item = item;
    }
}
