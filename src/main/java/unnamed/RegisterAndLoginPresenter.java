package unnamed;

public final class RegisterAndLoginPresenter extends GetOurUserUseCase {
   /**
    * Both dependencies are null-checked, then handed unchanged to the superclass.
    */
   public RegisterAndLoginPresenter(AppData appData, RegisterAndLoginParamsUseCase registerAndLoginParamsUseCase) {
      Checks.checkNotNullParameter(appData, "appData");
      Checks.checkNotNullParameter(registerAndLoginParamsUseCase, "registerAndLoginParamsUseCase");
      super(appData, registerAndLoginParamsUseCase);
   }
}
