package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemWidthAdjuster {
    public final ViewGroup menuView;

    public MenuItemWidthAdjuster(ViewGroup menuView) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        this.menuView = menuView;
    }

    /**
     * Gives the label of every menu item the same width and centers its text; 4 is
     * View.TEXT_ALIGNMENT_CENTER.
     */
    public final void setItemWidths(int width) {
        for (int i = 0; i < this.menuView.getChildCount(); i++) {
            TextView textView = findLabel(this.menuView.getChildAt(i));
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = width;
            // Setting the params back requests a new layout; changing the width field alone does
            // not.
            textView.setLayoutParams(layoutParams);
            textView.setTextAlignment(4);
        }
    }

    /**
     * The label a menu item shows while it is selected.
     */
    public final TextView findLabel(View item) {
        return item.findViewById(R.id.navigation_bar_item_large_label_view);
    }
}
