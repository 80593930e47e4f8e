/*
 * Presenter with no behavior of its own that supplies app data and registration parameters to
 * GetOurUserUseCase.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterAndLoginPresenter extends GetOurUserUseCase {
   /**
    * Both dependencies are handed unchanged to the superclass, then null-checked.
    */
   public RegisterAndLoginPresenter(AppDataRepository appData, RegistrationParams registerAndLoginParamsUseCase) {
      super(appData, registerAndLoginParamsUseCase);
      Intrinsics.checkNotNullParameter(appData, "appData");
      Intrinsics.checkNotNullParameter(registerAndLoginParamsUseCase, "registerAndLoginParamsUseCase");
   }
}
