package unnamed;

public final class StateResetHandler
  extends LambdaImpl
  implements UnaryFunction {

  public final ContactFormViewModel viewModel;

  public StateResetHandler(ContactFormViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  /**
   * Sets the flag preference to false and returns a new state. The argument is used only for the
   * null check.
   */
  @Override
  public final Object invoke(Object it) {
    NullChecks.checkParameter((ContactFormState) it, "it");
    this.viewModel.settings.flagPreference.setValue(PreferenceProperties.properties[19], Boolean.FALSE);
    return new ContactFormState(false, 3);
  }
}
