package unnamed;

import androidx.fragment.app.Fragment;

public final class TargetFragmentException extends FragmentBaseViewModel {
    public TargetFragmentException(Fragment targetFragment) {
        // A null fragment is rejected before the message is built.
        Intrinsics.checkNotNullParameter(targetFragment, "fragment");
        String message = "Attempting to get target fragment from fragment " + targetFragment;
        super(targetFragment, message, 1);
    }
}
