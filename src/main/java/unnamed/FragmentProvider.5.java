/*
 * Producer that hands back the fragment it was built with on every call, serving as the fragment
 * source for the lazy view-model lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends LambdaImpl implements Producer {
    public final Fragment fragment;

    @Override
    public final Object produce() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
