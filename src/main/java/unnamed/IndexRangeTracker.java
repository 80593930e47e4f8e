/*
 * Turns a fractional position over a list into the pair of adjacent indices it lies between plus
 * the fractional part, via onScrolled. Indices that drop out of the previous pair are passed to
 * onIndexActivated. previousStart and previousEnd carry the pair between calls, with -1 meaning no
 * earlier call.
 */
package unnamed;

public abstract class IndexRangeTracker {
    public int previousStart = -1;
    public int previousEnd = -1;

    public abstract int getItemCount();

    public abstract void onIndexActivated(int index);

    public abstract void onScrolled(int firstFraction, int secondFraction, float fractionPart);

    public final void updateRange(int firstIndex, float fractionOffset) {
        int itemCount = getItemCount();
        float fractionalPosition = firstIndex + fractionOffset;
        float lastValidIndex = itemCount - 1;
        // Example: 5 items, index 4, offset 0 gives 4.0, moved to 3.9999 so the pair is 3 and 4
        // instead of 4 and 5, which would be rejected below.
        if (fractionalPosition == itemCount - 1) {
            fractionalPosition = lastValidIndex - 0.0001f;
        }
        int firstFraction = (int) fractionalPosition;
        int secondFraction = firstFraction + 1;
        // Returns without callbacks or state change when no next index exists or the position
        // truncates to -1.
        if (secondFraction > lastValidIndex || firstFraction == -1) {
            return;
        }
        onScrolled(firstFraction, secondFraction, fractionalPosition % 1.0f);
        int i = this.previousStart;
        if (i != -1) {
            // Example: previousStart 2, now 5 activates 2, 3 and 4.
            if (firstFraction > i) {
                IntIterator it = RangesKt.until(i, firstFraction).iterator();
                while (((IntProgressionIterator) it).hasNext) {
                    onIndexActivated(it.nextInt());
                }
            }
            int i2 = this.previousEnd;
            // Example: previousEnd 6, now 3 activates 6, then 4 and 5.
            if (secondFraction < i2) {
                onIndexActivated(i2);
                IntIterator it2 = RangesKt.until(secondFraction + 1, this.previousEnd).iterator();
                while (((IntProgressionIterator) it2).hasNext) {
                    onIndexActivated(it2.nextInt());
                }
            }
        }
        this.previousStart = firstFraction;
        this.previousEnd = secondFraction;
    }
}
