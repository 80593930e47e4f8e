/*
 * Violation raised when a target fragment is set. It null-checks both fragments, builds a message
 * from both fragments and the request code, and passes it to the base.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TargetFragmentSetViolation extends FragmentBaseViewModel {

    /**
     * Returns its argument so the null check can run inside the super call's argument list, which
     * must come first in a constructor.
     */
    private static Fragment checkParameter(Fragment value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public TargetFragmentSetViolation(Fragment fragment, Fragment targetFragment, int requestCode) {
        super(
                checkParameter(fragment, "fragment"),
                "Attempting to set target fragment " + checkParameter(targetFragment, "targetFragment") + " with request code " + requestCode + " for fragment " + fragment, 1);
    }

}
