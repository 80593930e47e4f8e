package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Opens a bottom sheet all the way when it is shown, so its whole content (a title, rows and a
 * button) is visible without dragging.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final View view;

    public BottomSheetShowListener(View view) {
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ViewParent parent = this.view.getParent();
        if (parent instanceof View) {
            BottomSheetBehavior.from((View) parent).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
