/*
 * Read interface for a multi-valued header map, from names to lists of values, with a frozen flag.
 * HeadersUtil.forEachEntry gives a shared way to iterate: it walks entries() in the set's iterator
 * order and passes each key with its value list to the callback.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Headers {

    public static final class HeadersUtil {
        public static void forEachEntry(Headers headers, Function2<? super String, ? super List<String>, Unit> binaryFunction) {
            Iterator<Map.Entry<String, List<String>>> it = headers.entries().iterator();
            while (it.hasNext()) {
                Map.Entry<String, List<String>> entry = it.next();
                binaryFunction.invoke(entry.getKey(), entry.getValue());
            }
        }
    }

    Set<Map.Entry<String, List<String>>> entries();

    void forEachEntry(Function2<? super String, ? super List<String>, Unit> binaryFunction);

    String getValue(String str);

    boolean isEmpty();

    boolean isFrozen();

    Set<String> names();
}
