/*
 * Marker type joining BaseCallback and NamedNode with no members of its own.
 */
package unnamed;

public interface DualCallback extends BaseCallback, NamedNode {
}
