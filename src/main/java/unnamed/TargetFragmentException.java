/*
 * Error raised when a target fragment is requested from a fragment. It passes the fragment, a
 * message naming it and a fixed 1 to the base class.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TargetFragmentException extends FragmentBaseViewModel {
    public TargetFragmentException(Fragment targetFragment) {
        super(targetFragment, buildMessage(targetFragment), 1);
    }

    private static String buildMessage(Fragment targetFragment) {
        Intrinsics.checkNotNullParameter(targetFragment, "fragment");
        return "Attempting to get target fragment from fragment " + targetFragment;
    }
}
