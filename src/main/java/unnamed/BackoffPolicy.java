/*
 * Exponential backoff delay: 2^attempts seconds in milliseconds, capped at 10 seconds.
 */
package unnamed;

public final class BackoffPolicy implements LongAccessor {
   public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};

   @Override
   public long getLong(int attempts) {
      // For example, 3 attempts gives 8000 ms, and 4 would give 16000, capped to 10000.
      return (long) Math.min(10000L, Math.pow(2.0D, attempts) * 1000L);
   }
}
