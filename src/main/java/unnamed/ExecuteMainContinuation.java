/*
 * Holds the suspended state of RealImageLoader.executeMain: the locals spilled into L$0 to L$7,
 * the retry count, the listener state and the resume label. Resuming stores the incoming result
 * here and re-enters executeMain with this object.
 */
package unnamed;

import coil.memory.RequestDelegate;

@DebugMetadata(c = "coil.RealImageLoader", f = "RealImageLoader.kt", l = { 290, 179, 298, 300, 311, 328, 339 }, m = "executeMain")
public final class ExecuteMainContinuation extends ContinuationImpl
{
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;
	public RequestDelegate L$4;
	public Object L$5;
	public Object L$6;
	public RequestOptions L$7;
	public int label;
	public RequestListener.State listenerState;
	public int retryCount;
	public final RealImageLoader this$0;
	public Object result;
	
	public ExecuteMainContinuation(final RealImageLoader this$0, final Continuation continuation) {
		super(continuation);
		this.this$0 = this$0;
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		// The value the coroutine was resumed with is kept here so executeMain can read it after
		// re-entry.
		this.result = result;
		// marks the continuation as resumed so executeMain continues at the saved label
		this.label |= Integer.MIN_VALUE;
		// The first argument is null because on re-entry the saved fields on this continuation
		// carry the state.
		return this.this$0.executeMain(null, this);
	}
}
