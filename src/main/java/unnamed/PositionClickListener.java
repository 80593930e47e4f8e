/*
 * A click listener that keeps a position fixed at construction and reports it to a
 * PositionClickHandler on each click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickHandler listener;

    public final int position;

    public PositionClickListener(PositionClickHandler positionClickHandler, int i) {
        this.listener = positionClickHandler;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        listener.onPositionClick(position);
    }

    public interface PositionClickHandler {
        void onPositionClick(int i);
    }
}
