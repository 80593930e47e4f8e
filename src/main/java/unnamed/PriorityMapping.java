/*
 * Two-way table between Priority values and small integer codes: b maps DEFAULT to 0, VERY_LOW to
 * 1 and HIGHEST to 2, and a holds the reverse, filled once from b when the class loads.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<Priority> a = new SparseArray<>();
    public static HashMap<Priority, Integer> b;

    static {
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        b = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        b.put(Priority.VERY_LOW, 1);
        b.put(Priority.HIGHEST, 2);
        for (Priority priority : b.keySet()) {
            a.append(b.get(priority).intValue(), priority);
        }
    }

    public static int a(Priority priority) {
        Integer num = b.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Any Priority absent from b, including null, fails here rather than falling back to a
        // default code.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority b(int i) {
        Priority priority = a.get(i);
        if (priority != null) {
            return priority;
        }
        // Example: b(2) returns HIGHEST, while b(3) has no entry and throws.
        throw new IllegalArgumentException(StringConcat.join("Unknown Priority for value ", i));
    }
}
