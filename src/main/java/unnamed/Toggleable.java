/*
 * Reports two separate boolean states of an object: whether it is enabled and whether it is
 * active.
 */
package unnamed;

public interface Toggleable {
    boolean isEnabled();

    boolean isActive();
}
