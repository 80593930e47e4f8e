/*
 * A consumer that, when given a RestoreState, restores the FragmentManager's state from it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class FragmentRestoreCallback implements Consumer {
    public final FragmentManager fragmentManager;

    public FragmentRestoreCallback(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        FragmentManager manager = this.fragmentManager;
        RestoreState input = (RestoreState) obj;
        // Fails with NullPointerException if no manager was supplied; input of another type has
        // already failed on the cast above.
        Objects.requireNonNull(manager);
        manager.restoreState(input.state);
    }
}
