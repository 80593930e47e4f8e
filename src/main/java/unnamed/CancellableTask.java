/*
 * Wraps a Runnable so an executor can run it as a Callable while its Future stays reachable for
 * cancellation. The held reference moves from null to the executor's Future through setFuture. It
 * becomes FINISHED once call ends, or INTERRUPTING once invoke cancels. The two sentinels are
 * compared by identity, so only these exact instances mark those states.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask extends AtomicReference<Future<?>> implements Callable, Callback5 {

    public static final FutureTask<Void> FINISHED;
    public static final FutureTask<Void> INTERRUPTING;
    public final Runnable task;
    public Thread runnerThread;

    public CancellableTask(final Runnable task) {
        this.task = task;
    }

    public final void setFuture(final Future<?> future) {
        while (true) {
            final Future<?> currentFuture = this.get();
            if (currentFuture == FINISHED) {
                return;
            }

            // Cancellation came before the Future was stored, so the Future is cancelled at once.
            // Interruption is skipped when the task's own thread calls this, so the task never
            // interrupts itself.
            if (currentFuture == INTERRUPTING) {
                final boolean mayInterrupt = this.runnerThread != Thread.currentThread();
                future.cancel(mayInterrupt);
                return;
            }

            // A failed compareAndSet means another thread changed the state, so the loop rereads
            // it.
            if (this.compareAndSet(currentFuture, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() {
        this.runnerThread = Thread.currentThread();
        try {
            this.task.run();
            return null;
        } finally {
            this.lazySet(FINISHED);
            this.runnerThread = null;
        }
    }

    @Override
    public final void invoke() {
        final Future<?> future = this.get();
        // If no Future was stored yet, the switch to INTERRUPTING still succeeds and setFuture
        // cancels the Future when it arrives.
        if (future != FINISHED && future != INTERRUPTING && this.compareAndSet(future, INTERRUPTING) && future != null) {
            final boolean mayInterrupt = this.runnerThread != Thread.currentThread();
            future.cancel(mayInterrupt);
        }
    }

    static {
        FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
        INTERRUPTING = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    }
}
