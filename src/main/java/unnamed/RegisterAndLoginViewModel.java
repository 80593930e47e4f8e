package unnamed;

public final class RegisterAndLoginViewModel extends LoginRequestUseCase {
   public RegisterAndLoginViewModel(RegisterAndLoginParamsUseCase var1, GetCodeIfNeededFromDuoAuthUseCase var2) {
      gi5.f(var1, "registerAndLoginParamsUseCase");
      gi5.f(var2, "getCodeIfNeededFromDuoAuthUseCase");
      // Adds nothing of its own; both use cases go unchanged to LoginRequestUseCase.
      super(var1, var2);
   }
}
