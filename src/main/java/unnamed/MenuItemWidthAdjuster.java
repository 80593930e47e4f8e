package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Iterator;

public final class MenuItemWidthAdjuster {
    public final ViewGroup menuView;

    public MenuItemWidthAdjuster(ViewGroup menuView) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        this.menuView = menuView;
    }

    /**
     * Gives every child selected by MenuItemFilter the same width and centers its text; 4 is
     * View.TEXT_ALIGNMENT_CENTER.
     */
    public final void setItemWidths(int width) {
        // The cast assumes map returns a MappedSequence, because the loop reads its source and
        // transformer directly.
        MappedSequence sequence = (MappedSequence) SequenceUtils.map(ViewGroupChildren.of(this.menuView), new MenuItemFilter(this));
        Iterator it = sequence.source.iterator();
        while (it.hasNext()) {
            TextView textView = (TextView) sequence.transformer.invoke(it.next());
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = width;
            // Setting the params back requests a new layout; changing the width field alone does
            // not.
            textView.setLayoutParams(layoutParams);
            textView.setTextAlignment(4);
        }
    }
}
