/*
 * Adds no members to EventObserver; it serves only as a separate type.
 */
package unnamed;

public interface SessionListener extends EventObserver {
}
