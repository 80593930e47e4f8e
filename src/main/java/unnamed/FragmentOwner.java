/*
 * Zero-argument function that returns the fragment it was built with each time it is called.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwner extends LambdaImpl implements Function0 {
  @Override
  public final Object invoke() {
    return this.fragment;
  }

  public final Fragment fragment;

  public FragmentOwner(Fragment fragment) {
    super(0);

    this.fragment = fragment;
  }
}
