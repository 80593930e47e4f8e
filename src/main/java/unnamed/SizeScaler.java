/*
 * Produces a ZoomListener from an x and a y scale value.
 */
package unnamed;

public interface SizeScaler {
    ZoomListener scale(float x, float y);
}
