/*
 * Holds one boolean flag that can be changed and starts out true.
 */
package unnamed;

public final class EnabledFlag {
    public boolean enabled = true;
}
