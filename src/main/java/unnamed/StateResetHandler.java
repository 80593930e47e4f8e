/*
 * Resets the contact form. When called with the current form state, it stores false into the sent
 * flag of the view model's preferences and returns a new ContactFormState(false, 3) in place of
 * the old state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateResetHandler
  extends Lambda
  implements Function1 {

  public final ContactFormRepository viewModel;

  public StateResetHandler(ContactFormRepository viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object it) {
    // The cast throws ClassCastException for a non-ContactFormState argument, and the check
    // rejects null before the flag is changed.
    Intrinsics.checkNotNullParameter((ContactFormState) it, "it");
    this.viewModel.preferences.contactFormSentDelegate.setValue(SdkStorage.delegatedProperties[19], Boolean.FALSE);
    return new ContactFormState(false, 3);
  }
}
