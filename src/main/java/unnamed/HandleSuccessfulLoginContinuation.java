/*
 * Coroutine body run after a successful login: it sets the view model's history, cache and session
 * clean flags, then emits one login event. Both create and invoke build a fresh instance bound to
 * the same view model. invoke runs the body directly and returns Unit, because the body contains
 * no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.common.bot.registrationapi.registrationandlogin.RegistrationAndLoginViewModel$handleSuccessfulLogin$2", f = "RegistrationAndLoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleSuccessfulLoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationAndLoginViewModel viewModel;

    // The view model is the only captured state; the arity 2 matches invoke's scope and
    // continuation arguments.
    public HandleSuccessfulLoginContinuation(RegistrationAndLoginViewModel registrationAndLoginViewModel, Continuation<? super HandleSuccessfulLoginContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = registrationAndLoginViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HandleSuccessfulLoginContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        HandleSuccessfulLoginContinuation handleSuccessfulLoginContinuation = new HandleSuccessfulLoginContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The returned value is ignored and Unit is returned instead, since invokeSuspend here
        // always finishes synchronously with Unit.
        handleSuccessfulLoginContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in carries a failure, it is rethrown before any flag is touched.
        ResultKt.throwOnFailure(obj);
        RegistrationAndLoginViewModel registrationAndLoginViewModel = this.viewModel;
        ShouldCleanProvider shouldCleanProvider = registrationAndLoginViewModel.getShouldCleanProvider();
        // All three flags are set before the event is emitted, so within this call the flags come
        // first and the event second.
        shouldCleanProvider.cleanHistory = true;
        shouldCleanProvider.cleanCache = true;
        shouldCleanProvider.cleanSession = true;
        // tryEmit suits a body that never suspends; its boolean result is not checked.
        registrationAndLoginViewModel.getLoginEvents().tryEmit(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
