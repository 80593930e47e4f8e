/*
 * Continuation state for the suspending ComponentApplication.syncAllMetrics: on resume it stores
 * the result and calls that function again, passing itself.
 */
package unnamed;

@DebugMetadata(c = "com.common.app.bot.app.App", f = "App.kt", l = 252, m = "syncAllMetrics")
public final class SyncAllMetricsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ComponentApplication appRef;
    public final ComponentApplication app;

    public SyncAllMetricsContinuation(final ComponentApplication app, final Continuation<? super SyncAllMetricsContinuation> continuation) {
        super(continuation);
        this.app = app;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this state as resumed, so syncAllMetrics continues
        // from its saved step rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return ComponentApplication.syncAllMetrics(this.app, this);
    }
}
