/*
 * A plain View with only the context-and-attributes constructor, so it can be inflated from layout
 * XML; it adds no drawing of its own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class PlaceholderView extends View {
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
