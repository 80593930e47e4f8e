package unnamed;

import android.view.View;

/**
 * The create-account screen's button (id 3); the cases R8 merged in from other screens are in
 * ClickHandler3Other. The id fixes the target's type, and a target of another type throws
 * ClassCastException.
 */
public final class ClickHandler3 implements View.OnClickListener {
  public final int id;
  public final Object target;

  public ClickHandler3(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
        case 3: {
            CreateAccountFragment fragment = (CreateAccountFragment) target;
            ((ReRegistrationViewModel) fragment.viewModel).onRegisterClick();
            return;
          }
        default:
            throw new IllegalArgumentException("No click action of kind " + id);
    }
  }
}
