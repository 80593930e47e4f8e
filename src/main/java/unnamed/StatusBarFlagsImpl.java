/*
 * Toggles a light status bar through the delegate's window. Turning it on changes two window flags
 * and sets bit 0x2000 in the decor view's system UI visibility; turning it off only clears that
 * bit.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class StatusBarFlagsImpl extends WindowDelegate {
    @Override
    public final void setLightStatusBar(boolean isLight) {
        if (isLight) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            // The bit is ORed into the current visibility so the other UI flags are kept; the off
            // branch clears it with AND NOT and leaves the window flags untouched.
            decorView.setSystemUiVisibility(0x2000 | decorView.getSystemUiVisibility());
        } else {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
        }
    }

    public StatusBarFlagsImpl(Window window, View navigationBarView) {
        super(window);
    }
}
