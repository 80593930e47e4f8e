/*
 * A no-argument function that returns the fragment given at construction; it serves as the owner
 * source for lazy view-model store lookups.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends LambdaImpl implements NoArgFunction {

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
