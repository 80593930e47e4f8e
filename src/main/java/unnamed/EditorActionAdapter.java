package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * One listener serves two screens. Type 0 expects owner to be a ProfileFragment and any other
 * value a RiskManagementFragment; a mismatch fails the cast.
 */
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
                ProfileFragment b = (ProfileFragment) this.owner;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
                // 6 is EditorInfo.IME_ACTION_DONE, and the view model must already be set at that
                // point.
                if (actionId == 6) {
                    StateInViewModel k = b.viewModel;
                    Intrinsics.checkNotNull(k);
                    ((ProfileStateViewModel) k).mutableSaving.setValue(Boolean.FALSE);
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            default:
                RiskManagementFragment b2 = (RiskManagementFragment) this.owner;
                int defaultFlag = RiskManagementFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                b2.onEditorAction(event, actionId);
                return false;
        }
    }
}
