package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Schedules Runnable tasks for execution on workers.
 */

public abstract class Scheduler {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    /**
     * Schedules a Runnable on a new worker after the given delay.
     *
     * @param run   the Runnable to schedule
     * @param delay the delay time
     * @param unit  the time unit
     * @return the Disposable that cancels this particular task
     */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Each direct task gets its own worker, which DisposeTask disposes once the task ends.
        final Worker w = createWorker();

        final DisposeTask task = new DisposeTask(run, w);

        w.schedule(task, delay, unit);

        // Disposing the returned task disposes the worker, cancelling the task if it has not run
        // yet.
        return task;
    }

    /**
     * @return the worker representing the scheduler's actual implementation of task execution/delaying
     */
    public abstract Worker createWorker();

    /**
     * Runs a task and disposes its worker afterwards.
     */
    public static final class DisposeTask implements Disposable, Runnable {
        /**
         * The thread running the task.
         */
        public Thread runner;

        /**
         * The actual task.
         */
        public final Runnable decoratedRun;

        /**
         * The worker of the current task.
         */
        public final Worker w;

        public DisposeTask(Runnable decoratedRun, Worker w) {
            this.decoratedRun = decoratedRun;
            this.w = w;
        }

        @Override
        public final void dispose() {
            // When a task disposes itself on its own NewThreadWorker thread, shutdown() is used
            // instead of w.dispose(). shutdown() does not interrupt the running task, so a task
            // that disposes itself, run()'s finally included, is not interrupted mid-run.
            if (runner == Thread.currentThread() && w instanceof NewThreadWorker) {
                NewThreadWorker ntw = (NewThreadWorker) w;
                // The disposed flag keeps the executor from being shut down twice.
                if (!ntw.disposed) {
                    ntw.disposed = true;
                    ntw.executor.shutdown();
                }
            } else {
                w.dispose();
            }
        }

        @Override
        public final void run() {
            // runner is set before running so that dispose() can tell it is called from the task's
            // own thread.
            runner = Thread.currentThread();
            try {
                decoratedRun.run();
            } finally {
                // The worker is disposed even if the task throws. runner is cleared afterwards, so
                // a later dispose() takes the w.dispose() path.
                dispose();
                runner = null;
            }
        }

    }

    /**
     * A worker representing an asynchronous boundary that executes tasks.
     */
    public abstract static class Worker implements Disposable {

        /**
         * Returns the current time in milliseconds.
         */
        public final long a() {
            TimeUnit mil = TimeUnit.MILLISECONDS;
            return mil.convert(System.currentTimeMillis(), mil);
        }

        /**
         * Schedules a Runnable for execution without any time delay.
         *
         * @param run the Runnable to schedule
         * @return the Disposable that cancels this particular task
         */
        public Disposable schedule(Runnable run) {
            // Zero delay in nanoseconds: run as soon as the worker allows.
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules a Runnable for execution after the given delay.
         *
         * @param run   the Runnable to schedule
         * @param delay the delay time to use
         * @param unit  the time unit
         * @return the Disposable that cancels this particular task
         */
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
    }
}
