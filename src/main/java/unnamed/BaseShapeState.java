/*
 * Plain mutable holder for start, end and control point coordinates, as floats.
 */
package unnamed;

public final class BaseShapeState extends BaseShape implements Cloneable {
   public float controlX;
   public float controlY;
   public float startX;
   public float startY;
   public float endX;
   public float endY;
}
