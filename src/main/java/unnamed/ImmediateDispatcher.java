/*
 * Coroutine dispatcher, shared as INSTANCE, that runs each dispatched block at once on the calling
 * thread.
 */
package unnamed;

public final class ImmediateDispatcher extends BaseDispatcher
{
	public static final ImmediateDispatcher INSTANCE;
	
	static {
		INSTANCE = new ImmediateDispatcher();
	}
	
	@Override
	public final void dispatch(final CoroutineContext context, final Runnable runnable) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(runnable, "block");
		runnable.run();
	}
	
	@Override
	public final boolean isDispatchNeeded(final CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Returning true makes coroutine machinery always route through dispatch, which then runs
		// the block synchronously.
		return true;
	}
}
