/*
 * A no-argument function that returns the fragment it was built with, which RatingFragment wraps
 * to supply its view model store owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends LambdaImpl implements Function0 {

    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
