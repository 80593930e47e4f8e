/*
 * Coordinator layout behavior that measures and lays out a view below the first of its
 * dependencies, which subclasses pick through findFirstDependency. Measuring gives the child the
 * available height minus the dependency's height plus its scroll range. Layout places the child
 * under the dependency's bottom, optionally pulled up by overlayTop, and records the gap between
 * the child's top and the dependency's bottom in verticalLayoutGap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;
import java.util.WeakHashMap;

public abstract class ScrollingViewBehavior extends OffsetBehavior<View> {
    /**
     * Pixels the child may overlap the dependency; 0 disables the overlap shift in onLayoutChild.
     */
    public int overlayTop;
    /**
     * Scratch rectangles overwritten on each layout: the first is the available area, the second
     * the child's gravity-placed frame.
     */
    public final Rect tempRect1 = new Rect();
    public final Rect tempRect2 = new Rect();
    public int verticalLayoutGap = 0;

    public abstract View findFirstDependency(List<View> list);

    public float getOverlapRatioForOffset(View view) {
        return 1.0f;
    }

    /**
     * Defaults to the dependency's measured height, which makes the measured child height exactly
     * the available size.
     */
    public int getScrollRange(View view) {
        return view.getMeasuredHeight();
    }

    public ScrollingViewBehavior() {}

    public ScrollingViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Acts only for children whose layout height is MATCH_PARENT (-1) or WRAP_CONTENT (-2) and
     * that have a dependency; returns true after measuring the child itself, false otherwise.
     */
    @Override
    public final boolean i(CoordinatorLayout coordinatorLayout, View view, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        int height = view.getLayoutParams().height;
        if (height == -1 || height == -2) {
            View findFirstDependency = findFirstDependency(coordinatorLayout.f(view));
            if (findFirstDependency != null) {
                int size = View.MeasureSpec.getSize(heightMeasureSpec);
                // A size of 0 falls back to the coordinator's own height; otherwise, when the
                // dependency fits system windows, the two inset values are added to it.
                if (size > 0) {
                    WeakHashMap weakHashMap = WindowInsetsHelper2.viewAnimators;
                    if (WindowInsetsHelper2.Api.getFitsSystemWindows(findFirstDependency)) {
                        WindowInsetsCompat insets = coordinatorLayout.getLastWindowInsets();
                        if (insets != null) {
                            size += insets.f() + insets.c();
                        }
                    }
                } else {
                    size = coordinatorLayout.getHeight();
                }
                // For example size 1000, scroll range 300 and dependency height 200 give 1100;
                // MATCH_PARENT measures exactly that, WRAP_CONTENT at most that.
                int childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                        getScrollRange(findFirstDependency) + size - findFirstDependency.getMeasuredHeight(),
                        height == -1 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                coordinatorLayout.u(view, widthMeasureSpec, widthUsed, childHeightSpec);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        int ratio;
        int clampedLayoutOverlayTop;
        View findFirstDependency = findFirstDependency(coordinatorLayout.f(view));
        if (findFirstDependency != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            Rect rect = this.tempRect1;
            // The available area starts at the dependency's bottom and reaches that far below the
            // coordinator's height, kept inside padding and margins.
            rect.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, findFirstDependency.getBottom() + layoutParams.topMargin, (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin, ((coordinatorLayout.getHeight() + findFirstDependency.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin);
            WindowInsetsCompat insets = coordinatorLayout.getLastWindowInsets();
            if (insets != null) {
                WeakHashMap weakHashMap = WindowInsetsHelper2.viewAnimators;
                // Horizontal insets are removed only when the coordinator fits system windows and
                // the child does not.
                if (WindowInsetsHelper2.Api.getFitsSystemWindows(coordinatorLayout) && !WindowInsetsHelper2.Api.getFitsSystemWindows(view)) {
                    rect.left += insets.d();
                    rect.right -= insets.e();
                }
            }
            Rect rect2 = this.tempRect2;
            int gravity = layoutParams.c;
            // Gravity 0 is replaced with a fixed default before the measured child is placed
            // inside the area.
            if (gravity == 0) {
                gravity = 8388659;
            }
            GravityUtils.applyGravity(gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), rect, rect2, layoutDirection);
            if (this.overlayTop != 0) {
                // The shift is overlayTop scaled by the dependency's overlap ratio and clamped to
                // 0..overlayTop: overlayTop 40 with ratio 0.5 pulls the child up 20 pixels.
                ratio = (int) (getOverlapRatioForOffset(findFirstDependency) * ((float) this.overlayTop));
                clampedLayoutOverlayTop = overlayTop;
                ratio = CharsetJsonUtilKt.clamp((int) ratio, 0, clampedLayoutOverlayTop);
            } else {
                ratio = 0;
            }
            view.layout(rect2.left, rect2.top - ratio, rect2.right, rect2.bottom - ratio);
            // Measured from the gravity-placed top, before the overlap shift.
            this.verticalLayoutGap = rect2.top - findFirstDependency.getBottom();
            return;
        }
        // Without a dependency the child is handed to the coordinator and the gap resets to 0.
        coordinatorLayout.t(view, layoutDirection);
        this.verticalLayoutGap = 0;
    }
}
