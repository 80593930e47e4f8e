/*
 * A continuation for the suspending stopLastMessageJob on a WebSocketConnectionState. It holds the
 * state object, a resume label, the last result and a state slot. When resumed, it calls
 * stopLastMessageJob again with itself.
 */
package unnamed;

@DebugMetadata(c = "com.common.bot.core.backend.api.WebSocketListener", f = "WebSocketListener.kt", l = {103}, m = "stopLastMessageJob")
public final class WebSocketStopJobContinuation extends ContinuationImpl {
    public final WebSocketConnectionState<Object, Object> job;
    public int label;
    public Object result;
    public WebSocketConnectionState stateMachine;

    public WebSocketStopJobContinuation(
            WebSocketConnectionState<Object, Object> webSocketConnectionState,
            Continuation<? super WebSocketStopJobContinuation> continuation) {
        super((Continuation) continuation);
        this.job = webSocketConnectionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering stopLastMessageJob with this same object,
        // which carries result and label across the resume.
        this.label |= 0x80000000;
        return WebSocketConnectionState.stopLastMessageJob(this.job, this);
    }
}
