/*
 * Suspension state for the use case's emailAlreadyRegistered coroutine. It keeps a use case and a
 * string across a suspension, and on resume stores the result and calls that method again with
 * itself.
 */
package unnamed;

@DebugMetadata(c = "com.common.bot.registrationapi.usecase.DefaultShowErrorUseCase", f = "DefaultShowErrorUseCase.kt", l = {31}, m = "emailAlreadyRegistered")
public final class EmailAlreadyRegisteredContinuation extends ContinuationImpl {
    public DefaultShowErrorUseCase L$0;
    public String L$1;
    public int label;
    public Object result;
    public final DefaultShowErrorUseCase this$0;

    public EmailAlreadyRegisteredContinuation(DefaultShowErrorUseCase defaultShowErrorUseCase, Continuation<? super EmailAlreadyRegisteredContinuation> continuation) {
        super(continuation);
        this.this$0 = defaultShowErrorUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered method tell a resume from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emailAlreadyRegistered(null, this);
    }
}
