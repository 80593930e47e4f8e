/*
 * Dialog show listener that posts a DialogPostAction for the shown dialog onto the given view's
 * message queue, so the action runs after onShow returns.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class ViewPostOnShowListener implements DialogInterface.OnShowListener {
    public final View view;

    public ViewPostOnShowListener(View view) {
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        View view = this.view;
        Intrinsics.f(view, "$view");
        view.post(new DialogPostAction(dialog, 1));
    }
}
