/*
 * Combine step deciding whether a register button is disabled: it is disabled when the first input
 * is true or the second is false, so only the pair (false, true) enables it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.common.feature.activation.api.reregister.viewmodels.ReRegistrationViewModel$isRegisterButtonDisabled$1", f = "ReRegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterButtonDisabledCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isBlocked;
    public boolean isAllowed;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.isBlocked || !this.isAllowed;
    }

    public RegisterButtonDisabledCombiner(Continuation<? super RegisterButtonDisabledCombiner> continuation2) {
        super(3, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A fresh combiner per call keeps each invocation's two flags separate.
        RegisterButtonDisabledCombiner combiner = new RegisterButtonDisabledCombiner((Continuation) p3);
        // Inputs arrive boxed and are unboxed here; a null Boolean would throw
        // NullPointerException.
        combiner.isBlocked = (Boolean) p1;
        combiner.isAllowed = (Boolean) p2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }
}
