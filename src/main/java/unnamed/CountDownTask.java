/*
 * Runnable that holds a runner, a latch, an index and a callback, and when run passes all four
 * back to the owner's runTask, adding no logic of its own.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownTask implements Runnable {
    public final TaskRunner owner;
    public final CountDownLatch latch;
    public final int index;
    public final TaskRunner.TaskCallback callback;

    @Override
    public final void run() {
        owner.runTask(latch, index, callback);
    }

    public CountDownTask(TaskRunner _owner, CountDownLatch _latch, int _index, TaskRunner.TaskCallback _callback) {
        owner = _owner;
        latch = _latch;
        index = _index;
        callback = _callback;
    }
}
