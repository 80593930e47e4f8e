/*
 * A generic marker interface with no members; T is only a type parameter for implementers.
 */
package unnamed;

public interface TypedMarker<T>
{}
