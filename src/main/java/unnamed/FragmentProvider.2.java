package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment it was built with on every call.
 */
public final class FragmentProvider extends LambdaImpl implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
