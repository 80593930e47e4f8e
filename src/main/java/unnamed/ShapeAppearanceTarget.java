/*
 * Something that accepts a ShapeAppearance model through a single setter.
 */
package unnamed;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearance model);
}
