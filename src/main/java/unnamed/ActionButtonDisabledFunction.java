package unnamed;

@CoroutineDebugInfo(
        c = "com.common.bot.library.registration.viewmodel.EmailViewModel$isActionButtonDisabled$1",
        f = "EmailViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ActionButtonDisabledFunction extends IndexedLambda implements FunctionThreeArgs {
    public String email;
    public EmailValidation validation;

    public ActionButtonDisabledFunction(Continuation2<? super ActionButtonDisabledFunction> continuation) {
        super(3, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConcurrencyUtils.throwOnFailure(result);
        String email = this.email;
        EmailValidation validation = this.validation;
        return email.length() == 0 || !Intrinsics.areEqual(validation, DefaultHolder.INSTANCE);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String email = (String) p1;
        EmailValidation validation = (EmailValidation) p2;
        Continuation2 continuation = (Continuation2) p3;
        // Each call uses a new instance, so concurrent combines never share the email and
        // validation fields.
        ActionButtonDisabledFunction function = new ActionButtonDisabledFunction(continuation);
        function.email = email;
        function.validation = validation;
        // Runs synchronously and never suspends.
        return function.invokeSuspend(Unit.INSTANCE);
    }
}
