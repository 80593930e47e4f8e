/*
 * Zero-argument function that returns the fragment it was given; PlatformWebFragment uses it as
 * the owner producer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
