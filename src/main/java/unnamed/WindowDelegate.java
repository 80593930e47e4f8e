/*
 * FlagHandler subclass that holds one fixed Window and adds no methods.
 */
package unnamed;

import android.view.Window;

public class WindowDelegate extends FlagHandler{
    public final Window window;

    public WindowDelegate(Window window) {
        this.window = window;
    }

}
