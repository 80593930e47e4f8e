/*
 * Holds the resume state for DialogsProvider.collect while it is suspended. invokeSuspend stores
 * the result it is given, marks the label, and calls collect again with this continuation.
 */
package unnamed;

@DebugMetadata(
   c = "com.common.feature.robot.api.robot.shared.DialogsProvider",
   f = "DialogsProvider.kt",
   l = 26,
   m = "collect"
)
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DialogsProvider this$0;

    public CollectContinuation(final DialogsProvider var1, final Continuation<? super CollectContinuation> var2) {
        super((Continuation)var2);
        this.this$0 = var1;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Sets the sign bit of label, following the coroutine convention that flags a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument, then reports suspension to its own caller whatever
        // collect returns.
        this.this$0.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
