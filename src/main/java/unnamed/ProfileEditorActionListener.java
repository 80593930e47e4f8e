package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The keyboard's done key on the profile's nickname field ends editing. This stood in the shared
 * EditorActionAdapter (type 0).
 */
public final class ProfileEditorActionListener implements TextView.OnEditorActionListener {
    public final ProfileFragment owner;

    public ProfileEditorActionListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ProfileFragment b = (ProfileFragment) this.owner;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
                // 6 is EditorInfo.IME_ACTION_DONE, and the view model must already be set at that
                // point.
                if (actionId == 6) {
                    StateInViewModel k = b.viewModel;
                    Intrinsics.checkNotNull(k);
                    ((ProfileViewModel2) k).mutableSaving.setValue(Boolean.FALSE);
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
    }
}
