/*
 * Holds an array with a component type and a length, and compares it element by element against
 * another array through reflection.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayWrapper {

    /**
     * In equals the other object's exact runtime class must be this value, so a subclass instance
     * never matches.
     */
    public final Class componentType;
    public final int length;
    public final Object array;

    public ArrayWrapper(
            Class componentType,
            int length,
            Object array
    ) {
        this.componentType = componentType;
        this.length = length;
        this.array = array;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if ((o == null) || (o.getClass() != componentType)) {
            return false;
        }

        // Arrays of different lengths are unequal before any element is read, and two empty arrays
        // that pass the class check are equal.
        if (Array.getLength(o) != length) return false;

        int i = 0;
        while (i < length) {
            // Array.get boxes primitive elements, so the element comparison works for primitive
            // arrays as well.
            final Object thisItem = Array.get(array, i);
            final Object otherItem = Array.get(o, i);
            // a null element on this side is not compared
            if ((thisItem != otherItem) && (thisItem != null) && !thisItem.equals(otherItem)) {
                return false;
            }
            i++;
        }

        return true;
    }

}
