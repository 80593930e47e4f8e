/*
 * Wraps one mutable int, index, so it can be updated through a shared reference.
 */
package unnamed;

public final class IntHolder {
    public int index;
}
