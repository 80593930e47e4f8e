/*
 * A coroutine dispatcher that runs blocks through the main immediate dispatcher while its
 * TaskQueue can run, and otherwise holds blocks in that queue.
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SerialDispatcher extends BaseDispatcher {
    public final TaskQueue taskQueue = new TaskQueue();

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Dispatchers2 dispatchers2 = Dispatchers2.INSTANCE;
        // Runs inline only when the main immediate dispatcher needs no dispatch and the queue can
        // run; if either condition fails, dispatch() is used.
        if (!MainDispatcherLoader2.mainDispatcher.getImmediate().isDispatchNeeded(context) && this.taskQueue.canRun()) {
            return false;
        }
        return true;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        TaskQueue queue = this.taskQueue;
        Objects.requireNonNull(queue);
        Dispatchers2 dispatchers2 = Dispatchers2.INSTANCE;
        BaseDispatcher mainDispatcher = MainDispatcherLoader2.mainDispatcher.getImmediate();
        // A block is posted to the main dispatcher, wrapped with the queue, when the main
        // dispatcher needs a dispatch or the queue can run; otherwise it waits in the queue.
        if (mainDispatcher.isDispatchNeeded(context) || queue.canRun()) {
            mainDispatcher.dispatch(context, new QueuedRunnable(queue, block, 0));
            return;
        }
        queue.enqueue(block);
    }
}
