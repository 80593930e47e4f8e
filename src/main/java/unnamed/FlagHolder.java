/*
 * A single mutable boolean shared by reference between pieces of code.
 */
package unnamed;

public final class FlagHolder {
    public boolean value;
}
