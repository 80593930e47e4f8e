/*
 * Marker interface that adds no members to Marker and only narrows the type.
 */
package unnamed;

public interface Marker3 extends Marker {
}
