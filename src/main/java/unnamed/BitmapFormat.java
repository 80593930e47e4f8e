/*
 * Two preferred bitmap pixel formats: 32-bit ARGB or 16-bit RGB 565.
 */
package unnamed;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
