/*
 * Marks a continuation as cancelled. A null cause is replaced by a CancellationException naming
 * the continuation, and the flag argument is forwarded unchanged to CompletedExceptionally.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedExceptionally {
	private volatile int _resumed;

	/**
	 * Gives atomic compare-and-set access to the volatile _resumed field, which the constructor
	 * sets to 0.
	 */
	public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");

	public CancelledContinuation(Continuation2<?> continuation, Throwable th, boolean z) {
		super(th == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : th, z);
		this._resumed = 0;
	}
}
