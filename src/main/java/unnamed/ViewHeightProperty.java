/*
 * Animation property that exposes a view's height as an int, so an animator can grow or collapse
 * the view.
 */
package unnamed;

import android.util.Property;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHeightProperty extends Property {
    public ViewHeightProperty() {
        super(int.class, "height");
    }

    @Override 
    public final Object get(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the view's current drawn height, while set writes the layout-params height.
        return Integer.valueOf(view.getHeight());
    }

    @Override 
    public final void set(Object obj, Object value) {
        View view = (View) obj;
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        // A target of 0 zeroes the height and sets visibility 8, View.GONE, so the view takes no
        // space; any other value sets the height and requests a new layout.
        if (intValue == 0) {
            view.getLayoutParams().height = 0;
            view.setVisibility(8);
        } else {
            view.getLayoutParams().height = intValue;
            view.requestLayout();
        }
    }
}
