/*
 * Two mutable int slots chosen by index. Index 1 selects the second slot, and any other index,
 * including 0 or a negative one, selects the first.
 */
package unnamed;

public final class IntSlotPair {
    public int firstValue;
    public int secondValue;

    public final void setValue(int value, int index) {
        if (index == 1) {
            this.secondValue = value;
        } else {
            this.firstValue = value;
        }
    }

    public final void clearValue(int index) {
        if (index == 1) {
            this.secondValue = 0;
        } else {
            this.firstValue = 0;
        }
    }
}
