/*
 * Single-argument Kotlin function object, shared through INSTANCE, that renders a map entry as
 * key=value text.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class EntryFormatter extends Lambda implements Function1 {

  public static final EntryFormatter INSTANCE = new EntryFormatter();

  public EntryFormatter() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    Map.Entry entry = (Map.Entry) obj;

    Intrinsics.checkNotNullParameter(entry, "entry");

    String k = (String) entry.getKey();
    Object v = entry.getValue();

    // Arrays would otherwise print as type-and-hash text, so each primitive array type and
    // Object[] go through the matching Arrays.toString. For example, an int[] {1, 2} yields k=[1,
    // 2]. A null value reaches v.toString() and throws NullPointerException, and a non-String key
    // fails the cast above.
    String v2 = v instanceof boolean[] ? Arrays.toString((boolean[]) v) : v instanceof char[] ? Arrays.toString((char[]) v) : v instanceof byte[] ? Arrays.toString((byte[]) v) : v instanceof short[] ? Arrays.toString((short[]) v) : v instanceof int[] ? Arrays.toString((int[]) v) : v instanceof float[] ? Arrays.toString((float[]) v) : v instanceof long[] ? Arrays.toString((long[]) v) : v instanceof double[] ? Arrays.toString((double[]) v) : v instanceof Object[] ? Arrays.toString((Object[]) v) : v.toString();


    return k + '=' + v2;
  }
}
