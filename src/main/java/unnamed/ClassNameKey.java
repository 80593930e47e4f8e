/*
 * Wraps a Class as a key that can be sorted and hashed. The constructor stores the class name and
 * its hash once. Ordering compares names, and equality compares the wrapped Class objects.
 */
package unnamed;

import java.io.Serializable;

public final class ClassNameKey implements Comparable, Serializable {

    public Class<?> type;
    public String name;
    public int hash;

    /**
     * Leaves every field empty, so hashCode returns 0.
     */
    public ClassNameKey() {
        this.type = null;
        this.name = null;
        this.hash = 0;
    }

    public ClassNameKey(Class<?> cls) {
        this.type = cls;
        String name = cls.getName();
        this.name = name;
        this.hash = name.hashCode();
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException for any argument that is not a ClassNameKey.
        ClassNameKey other = (ClassNameKey) obj;
        return this.name.compareTo(other.name);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != ClassNameKey.class) {
            return false;
        }
        // Keys are equal only when they hold the same Class object; names play no part here.
        if (((ClassNameKey) obj).type != this.type) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
