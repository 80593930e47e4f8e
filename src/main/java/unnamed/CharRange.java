/*
 * Iterable range of characters that starts at start, ends at an end value computed by
 * CommonUtilsKt.alignUpper, and uses step 1. Each iteration gets its own CharRangeIterator built
 * from those three fields.
 */
package unnamed;

import java.util.Iterator;

public class CharRange implements Iterable<Character>, ProgressionMarker {
   public final char start;
   public final char end;
   public final int step;

   public CharRange(char var1, char var2) {
      this.start = var1;
      // Last character actually reached when stepping from start
      this.end = (char)CommonUtilsKt.alignUpper(var1, var2, 1);
      this.step = 1;
   }

   @Override
   public final Iterator iterator() {
      // A new iterator is built on every call, so separate loops over one range do not share
      // position.
      return new CharRangeIterator(this.start, this.end, this.step);
   }
}
