/*
 * Holds a single publicly writable static slot typed as this same class.
 */
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
