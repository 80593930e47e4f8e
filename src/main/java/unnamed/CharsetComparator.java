/*
 * Orders two Charset arguments by passing the value i90.c gives for each to qt0.f; arguments of
 * any other type fail the cast.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

public final class CharsetComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return qt0.f(i90.c((Charset)first), i90.c((Charset)second));
   }
}
