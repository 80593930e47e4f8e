/*
 * Adds no members of its own to Job2.
 */
package unnamed;

public interface ScreenEventContract extends Job2 {
}
