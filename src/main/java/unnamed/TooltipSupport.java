/*
 * Sets or clears a view's tooltip. From API 26 the platform View.setTooltipText is used. On older
 * versions the method works with TooltipHandler instances through their static active and pending
 * references.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class TooltipSupport {
    public static void setTooltip(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(view, tooltipText);
            return;
        }
        TooltipHandler tooltipHandler = TooltipHandler.activeHandler;
        // An active handler anchored to this view is dropped first so the old tooltip does not
        // stay shown.
        if (tooltipHandler != null && tooltipHandler.anchorView == view) {
            TooltipHandler.setActiveHandler(null);
        }
        // Null or empty text removes the tooltip: a pending handler for this view is hidden, and
        // the view's long-click and hover listeners are cleared.
        if (TextUtils.isEmpty(tooltipText)) {
            TooltipHandler tooltipHandler2 = TooltipHandler.pendingHandler;
            if (tooltipHandler2 != null && tooltipHandler2.anchorView == view) {
                tooltipHandler2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new handler is not stored here; any link to the view must be made by its
        // constructor.
        new TooltipHandler(view, tooltipText);
    }

    public static final class Api26Impl {
        public static void setTooltipText(View view, CharSequence tooltipText) {
            view.setTooltipText(tooltipText);
        }
    }
}
