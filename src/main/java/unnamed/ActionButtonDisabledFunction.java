/*
 * Decides whether the email screen's action button is disabled, from the latest email text and
 * validation state. FlowKt.combine calls invoke with both values and a continuation. invoke copies
 * them into a fresh instance and runs invokeSuspend at once, which returns a Boolean without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.common.bot.library.registration.viewmodel.EmailViewModel$isActionButtonDisabled$1",
        f = "EmailViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ActionButtonDisabledFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String email;
    public FieldState validation;

    public ActionButtonDisabledFunction(Continuation<? super ActionButtonDisabledFunction> continuation) {
        // Arity 3 matches the three arguments invoke receives: email, validation and continuation.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String email = this.email;
        FieldState validation = this.validation;
        return email.length() == 0 || !Intrinsics.areEqual(validation, DefaultHolder.INSTANCE);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String email = (String) p1;
        FieldState validation = (FieldState) p2;
        Continuation continuation = (Continuation) p3;
        // Each emitted pair gets its own instance, so one call's email and validation never
        // overwrite another's.
        ActionButtonDisabledFunction function = new ActionButtonDisabledFunction(continuation);
        function.email = email;
        function.validation = validation;
        return function.invokeSuspend(Unit.INSTANCE);
    }
}
