/*
 * Static view helpers for inset handling that remembers a view's original padding, dp-to-pixel
 * conversion, summed ancestor elevation, a right-to-left check and an integer-to-PorterDuff.Mode
 * mapping. applyInsetPadding takes a snapshot of the padding once. On each inset dispatch, it
 * gives the caller's listener a fresh InitialPadding copy of that snapshot.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public final class WindowInsetsHelper {
    public static void applyInsetPadding(final View view, final OnApplyInsetsListener listener) {
        WeakHashMap<View, ViewInfo> weakHashMap = ViewCompatHelper.viewInfoMap;
        // Start and end padding go into the left and right slots. In a right-to-left layout, left
        // therefore holds the start side, which is the right edge.
        final InitialPadding initialPadding = new InitialPadding(ViewCompatHelper.Impl.getPaddingStart(view), view.getPaddingTop(), ViewCompatHelper.Impl.getPaddingEnd(view), view.getPaddingBottom());
        ViewCompatHelper.viewHelper.setOnApplyWindowInsetsListener(view, new WindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View insetView, WindowInsetsCompat insets) {
                // A new copy per dispatch lets a listener change the padding it is given without
                // altering the snapshot, so later dispatches start again from the original values.
                return listener.onApplyWindowInsets(insetView, insets, new InitialPadding(initialPadding));
            }
        });
        // If the view is already attached, insets are requested right away; otherwise an
        // attach-state listener is added instead.
        if (ViewCompatHelper.attachHelper.isAttachedToWindow(view)) {
            ViewCompatHelper.insetsHelper.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }

    public static float dpToPx(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density; 16 dp at
        // density 2.0 gives 32.0.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static float getAccumulatedElevation(View view) {
        float f = 0.0f;
        // Walks up only while the parent is a View, and the view's own elevation is left out;
        // parents at 2 and 4 give 6.0.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View parentView = (View) parent;
            WeakHashMap<View, ViewInfo> weakHashMap = ViewCompatHelper.viewInfoMap;
            f += ViewCompatHelper.viewHelper.getElevation(parentView);
        }
        return f;
    }

    public static boolean isRtl(View view) {
        WeakHashMap<View, ViewInfo> weakHashMap = ViewCompatHelper.viewInfoMap;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        return ViewCompatHelper.Impl.getLayoutDirection(view) == 1;
    }

    public static PorterDuff.Mode toPorterDuffMode(int tintMode, PorterDuff.Mode defaultMode) {
        // Example: 5 returns SRC_IN and 15 returns SCREEN, while an unmatched code such as 7
        // returns defaultMode.
        if (tintMode != 3) {
            if (tintMode != 5) {
                if (tintMode != 9) {
                    switch (tintMode) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return defaultMode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static final class InitialPadding {
        public int bottom;
        public int left;
        public int right;
        public int top;

        public InitialPadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public InitialPadding(InitialPadding other) {
            this.left = other.left;
            this.top = other.top;
            this.right = other.right;
            this.bottom = other.bottom;
        }
    }

    public interface OnApplyInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InitialPadding initialPadding);
    }
}
