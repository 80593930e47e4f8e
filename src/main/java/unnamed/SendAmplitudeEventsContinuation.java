/*
 * Holds the suspended state of App.sendAmplitudeEvents: saved locals in L$0 and L$1, the resume
 * point in label, and the last result.
 */
package unnamed;

@DebugMetadata(c = "com.common.app.bot.app.App", f = "App.kt", l = {286, 286, 288}, m = "sendAmplitudeEvents")
public final class SendAmplitudeEventsContinuation extends ContinuationImpl {
    public App L$0;
    public AmplitudeEventSource L$1;
    public int label;
    public Object result;
    public final App owner;

    public SendAmplitudeEventsContinuation(App app, Continuation2<? super SendAmplitudeEventsContinuation> continuation) {
        super(continuation);
        this.owner = app;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells sendAmplitudeEvents that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return App.sendAmplitudeEvents(this.owner, this);
    }
}
