/*
 * Subtype of UnwrappedType that declares no members of its own.
 */
package unnamed;

public interface UnwrappedTypeMarker extends UnwrappedType {
}
