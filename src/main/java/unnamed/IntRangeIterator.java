/*
 * Yields first, first+step, and so on through last inclusive; a negative step counts down.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIteratorBase {
   public final int step;
   public final int last;
   public boolean hasNextFlag;
   public int nextValue;

   public IntRangeIterator(int first, int last, int step) {
      super();
      this.step = step;
      this.last = last;
      boolean hasElements;
      // The range is empty when the step points away from last, for example first 5, last 1, step
      // 1.
      if (this.step > 0 ? first <= last : first >= last) {
         hasElements = true;
      } else {
         hasElements = false;
      }

      this.hasNextFlag = hasElements;
      this.nextValue = !this.hasNextFlag ? this.last : first;
   }

   @Override
   public final int nextInt() {
      int value = this.nextValue;
      // Reaching last clears the flag instead of stepping, so last is returned exactly once. Last
      // should sit a whole number of steps from first: 1, 7, step 3 yields 1, 4, 7.
      if (value == this.last) {
         if (!this.hasNextFlag) {
            throw new NoSuchElementException();
         }

         this.hasNextFlag = false;
      } else {
         this.nextValue += this.step;
      }

      return value;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextFlag;
   }
}
