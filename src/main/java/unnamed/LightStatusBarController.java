/*
 * Switches the light system bar look on a window. Enabling clears one window flag, adds the flag
 * whose bit is Integer.MIN_VALUE and sets a visibility bit; disabling only clears that visibility
 * bit.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LightStatusBarController extends StatusBarFlagsImpl {
    public LightStatusBarController(Window window, View view) {
        super(window, view);
    }

    // 134217728 is FLAG_TRANSLUCENT_NAVIGATION, 16 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    @Override
    public final void setLightStatusBar(boolean isLight) {
        if (isLight) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = this.window.getDecorView();
        // -17 has every bit set except 16, so only that bit is cleared and the window flags added
        // when enabling stay in place.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
    }
}
