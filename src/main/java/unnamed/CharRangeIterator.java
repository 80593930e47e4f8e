/*
 * Iterates chars from a start to an end by a signed step. hasMore tracks whether the end value has
 * been returned yet.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends AbstractCharIterator {

   public final int step;
   public final int last;
   public boolean hasMore;
   public int current;


   @Override
   public final char nextChar() {
      int next = this.current;
      // The range ends only when current equals last exactly. For example, 'a' to 'c' with step 1
      // returns a, then b, then c, and the last call clears hasMore.
      if(next == this.last) {
         if(!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.current = this.step + next;
      }

      return (char)next;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   public CharRangeIterator(char start, char end, int step) {
      this.step = step;
      this.last = end;
      boolean hasMore = true;
      if(step > 0 ? Intrinsics.h(start, end) > 0 : Intrinsics.h(start, end) < 0) {
         hasMore = false;
      }

      this.hasMore = hasMore;
      this.current = !hasMore ? (int)end : (int)start;
   }
}
