package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MotionLayoutAwaitKt {
	/**
	 * Suspends until c() is called on the listener added here. That listener removes itself from
	 * motionLayout.l0 and then resumes the caller with Unit.
	 */
	public static final Object awaitTransitionComplete(final MotionLayout motionLayout, Continuation<? super Unit> completion) {
		final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		continuation.initCancellability();
		// The listener reads this holder when c() runs, so it removes whatever instance was
		// registered.
		final ValueRef<MotionLayout.h> listenerRef = new ValueRef<>();
		final MotionLayout.h listener = new MotionLayout.h() {
			@Override
			public void a() {
			}
			
			@Override
			public void b() {
			}
			
			@Override
			public void c() {
				final MotionLayout motionLayout2 = motionLayout;
				MotionLayout.h registered = (MotionLayout.h) listenerRef.value;
				final CopyOnWriteArrayList<MotionLayout.h> list = motionLayout2.l0;
				if (list != null) {
					list.remove(registered);
				}
				final CancellableContinuation resumeTarget = continuation;
				final Unit instance = Unit.INSTANCE;
				resumeTarget.resumeWith(instance);
			}
			
			@Override
			public void d() {
			}
		};
		// The list is created on first use, so each call adds to a shared list.
		if (motionLayout.l0 == null) {
			motionLayout.l0 = new CopyOnWriteArrayList<MotionLayout.h>();
		}
		motionLayout.l0.add(listener);
		// This is set after the add, so c() and the cancellation handler find the registered
		// listener.
		listenerRef.value = listener;
		// Unregisters the listener when the waiting coroutine is cancelled.
		class RemoveListenerOnCancel extends LambdaImpl implements Function1
		{
			RemoveListenerOnCancel() {
				super(1);
			}
			
			@Override
			public Object invoke(final Object cause) {
				final MotionLayout layout = motionLayout;
				final MotionLayout.h registered = listenerRef.value;
				final CopyOnWriteArrayList<MotionLayout.h> list = layout.l0;
				if (list != null) {
					list.remove(registered);
				}
				return Unit.INSTANCE;
			}
		}
		// The listener and the cancellation handler are both in place before J() runs.
		continuation.invokeOnCancellation(new RemoveListenerOnCancel());
		motionLayout.J();
		// Yields COROUTINE_SUSPENDED while waiting, otherwise Unit.
		final Object result = continuation.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
