package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Drawables of the view's context.
 */
public final class ViewDrawables {
    private ViewDrawables() {
    }

    public static Drawable getDrawable(View view, int resId) {
        return ContextCompat.getDrawable(view.getContext(), resId);
    }
}
