/*
 * Editor-action listener for one of two fragments, chosen by type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionAdapter implements TextView.OnEditorActionListener {
    public final SimpleViewModelFragment owner;
    public final int type;
    public EditorActionAdapter(SimpleViewModelFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (type) {
            case 0:
                // Type 0 needs a ProfileFragment owner; each event builds a new listener and
                // returns its answer.
                return new ProfileEditorActionListener((ProfileFragment) this.owner).onEditorAction(v, actionId, event);
            default:
                RiskManagementFragment b2 = (RiskManagementFragment) this.owner;
                int defaultFlag = RiskManagementFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                // Any other type needs a RiskManagementFragment, and the arguments are passed in
                // swapped order. Returning false leaves the event unconsumed.
                b2.onEditorAction(event, actionId);
                return false;
        }
    }
}
