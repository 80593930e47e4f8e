/*
 * Holds a shared DefaultViewUtils and a ViewUtilsImpl created by reflection, and sets the
 * visibility of a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewUtilsHolder {
    public static final DefaultViewUtils defaultViewUtils = new DefaultViewUtils();
    public static final ViewUtilsImpl viewUtilsImpl;

    static {
        ViewUtilsImpl viewUtilsImpl2 = null;
        try {
            // If reflective construction fails, the exception is swallowed and viewUtilsImpl stays
            // null, so its readers must handle null.
            viewUtilsImpl2 = (ViewUtilsImpl) TransitionImpl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        viewUtilsImpl = viewUtilsImpl2;
    }

    public static void setVisibilityAll(ArrayList<View> views, int values) {
        // A null list is ignored; otherwise views are updated from last to first.
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(values);
        }
    }
}
