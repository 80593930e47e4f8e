/*
 * Login use case that adds nothing but its constructor: it hands the registration parameters and
 * the code-fetching use case to LoginRequestUseCase, then checks that both are non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterAndLoginViewModel extends LoginRequestUseCase {
   public RegisterAndLoginViewModel(RegistrationParams var1, GetCodeIfNeededFromDuoAuthUseCase var2) {
      super(var1, var2);
      Intrinsics.checkNotNullParameter(var1, "registerAndLoginParamsUseCase");
      Intrinsics.checkNotNullParameter(var2, "getCodeIfNeededFromDuoAuthUseCase");
   }
}
