/*
 * Wraps a fragment as a no-argument function, so code that expects a provider gets that fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends LambdaImpl implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the same instance on each call and creates nothing.
        return fragment;
    }

}
