package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A pair of frame layouts; the first one is the root view.
 */
public final class FrameLayoutPair implements ViewProvider {

    public final FrameLayout container;
    public final FrameLayout content;

    public FrameLayoutPair(FrameLayout container, FrameLayout content) {
        this.container = container;
        this.content = content;
    }

    @Override
    public final View getView() {
        return container;
    }
}
