/*
 * Declares getters for seven named colour roles, each returning a Handler3.
 */
package unnamed;

public interface ColorScheme {
    Handler3 getBackground();
    Handler3 getSurface();
    Handler3 getError();
    Handler3 getForeground();
    Handler3 getHighlight();
    Handler3 getTitle();
    Handler3 getAccent();
}
