/*
 * Map key that exposes the type parameter it is built around.
 */
package unnamed;

public interface TypeParameterHolder extends MapKey {
    TypeParameter getTypeParameter();
}
