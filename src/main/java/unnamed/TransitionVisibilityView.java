/*
 * Sets a view's transition visibility. On API 28 this goes through the base helper; on other APIs
 * it calls View.setTransitionVisibility directly, until a NoSuchMethodError shows the method is
 * absent.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class TransitionVisibilityView extends ViewVisibilityHelper {

    /**
     * Static, so once any call finds the method missing, every instance skips the direct call for
     * the rest of the process. On APIs other than 28, the method then does nothing.
     */
    public static boolean transitionVisibilitySupported = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        // API 28 uses the base implementation.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (transitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // The method is missing; stop calling it.
                transitionVisibilitySupported = false;
            }
        }
    }
}
