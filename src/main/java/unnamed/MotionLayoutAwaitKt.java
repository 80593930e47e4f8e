/*
 * Bridges MotionLayout's callback-style transitions to a coroutine. It registers a listener,
 * starts the transition to the end state, and suspends on a cancellable continuation until the
 * transition completes or the caller is cancelled. The listener is held in a Ref so that both the
 * listener itself and the cancellation handler can find it and remove it from the layout.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MotionLayoutAwaitKt {
	/**
	 * Suspends until the transition started here completes: the listener added here then removes
	 * itself from motionLayout and resumes the caller with Unit.
	 */
	public static final Object awaitTransitionComplete(final MotionLayout motionLayout, Continuation<? super Unit> completion) {
		// Resume mode 1 makes the continuation cancellable, and intercepting it means resumption
		// goes through the caller's dispatcher.
		final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		// Ties the continuation to the caller's job, so cancelling the caller cancels this wait.
		continuation.initCancellability();
		// Holder shared by the listener and the cancellation handler; it is filled once the
		// listener has been added.
		final Ref.ObjectRef<MotionLayout.TransitionListener> listenerRef = new Ref.ObjectRef<>();
		final MotionLayout.TransitionListener listener = new MotionLayout.TransitionListener() {
			@Override
			public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
			}
			
			@Override
			public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
			}
			
			@Override
			public void onTransitionCompleted(MotionLayout layout, int currentId) {
				final MotionLayout motionLayout2 = motionLayout;
				MotionLayout.TransitionListener registered = listenerRef.element;
				motionLayout2.removeTransitionListener(registered);
				final CancellableContinuation resumeTarget = continuation;
				final Unit instance = Unit.INSTANCE;
				// Resumes the suspended caller with Unit; the other three callbacks do nothing.
				resumeTarget.resumeWith(instance);
			}
			
			@Override
			public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
			}
		};
		motionLayout.addTransitionListener(listener);
		// Set before transitionToEnd runs, so the reference is in place by the time completion is
		// reported.
		listenerRef.element = listener;
		// Unregisters the listener when the waiting coroutine is cancelled.
		class RemoveListenerOnCancel extends Lambda<Unit> implements Function1<Throwable, Unit>
		{
			RemoveListenerOnCancel() {
				super(1);
			}
			
			@Override
			public Unit invoke(final Throwable cause) {
				final MotionLayout layout = motionLayout;
				final MotionLayout.TransitionListener registered = listenerRef.element;
				layout.removeTransitionListener(registered);
				return Unit.INSTANCE;
			}
		}
		// The listener and the cancellation handler are both in place before the transition runs.
		continuation.invokeOnCancellation(new RemoveListenerOnCancel());
		motionLayout.transitionToEnd();
		// COROUTINE_SUSPENDED is handed back up so the caller stays suspended; any other result
		// means the continuation already finished, and Unit is returned.
		final Object result = continuation.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
