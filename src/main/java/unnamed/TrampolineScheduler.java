/*
 * Runs work on the calling thread instead of a pool. scheduleDirect sleeps for the delay and then
 * runs the task inline. Each worker keeps a priority queue ordered by due time and then by
 * submission counter; the enqueue call that raises wip from zero drains it, while overlapping or
 * nested submissions are only queued for that drain. Disposing a worker stops draining, and
 * delayed tasks sleep on the draining thread until due.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * Blocks the caller for the full delay. If interrupted, it restores the interrupt flag, sends
     * the error to RxErrors.onError and never runs the runnable. The returned callback is always
     * EmptyCallback.
     */
    @Override
    public final Callback5 scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxErrors.onError(e);
        }
        return EmptyCallback.INSTANCE;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    
    public static final class TimedRunnable implements Comparable {
        public volatile boolean disposed;
        public final long execTime;
        public final Runnable runnable;
        public final int counter;
        
        public TimedRunnable(Runnable runnable, Long execTime, int counter) {
            super();
            this.runnable = runnable;
            this.execTime = execTime;
            this.counter = counter;
        }
        
        /**
         * Orders by execTime, then by counter, so tasks due at the same time run in submission
         * order: with equal execTime 100 and counters 2 and 5, the first compares as -1.
         */
        @Override
        public final int compareTo(Object o) {
            int result;
            TimedRunnable o2 = (TimedRunnable) o;
            if (this.execTime >= o2.execTime) {
                result = this.execTime > o2.execTime ? 1 : 0;
            } else {
                result = -1;
            }
            if (result == 0) {
                int i3 = this.counter;
                int i2 = o2.counter;
                if (i3 >= i2) {
                    result = i3 > i2 ? 1 : 0;
                } else {
                    result = -1;
                }
            }
            return result;
        }
    }
    
    public static final class TrampolineWorker extends Scheduler.Worker {
        public volatile boolean disposed;
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        /**
         * Count of pending drain requests; a nonzero value means some thread is already draining.
         */
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicInteger sequence = new AtomicInteger();
        
        @Override
        public final Callback5 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
            // Due time is fixed here from nowMillis(); DelayedRunnable later sleeps until it.
            long execTime = nowMillis() + unit.toMillis(delay);
            return enqueue(new DelayedRunnable(run, this, execTime), execTime);
        }
        
        public final Callback5 enqueue(Runnable runnable, long execTime) {
            EmptyCallback empty = EmptyCallback.INSTANCE;
            // After disposal, new tasks are dropped without being queued.
            if (disposed) {
                return empty;
            }
            TimedRunnable timedRunnable = new TimedRunnable(runnable, execTime, this.sequence.incrementAndGet());
            queue.add(timedRunnable);
            // the first caller drains the queue on its own thread
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                while (!disposed) {
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // Subtracts the requests already seen; if others arrived meanwhile the
                        // result stays nonzero and polling resumes. For example, with wip at 2
                        // after one extra submission, the first empty poll leaves 1 and the next
                        // leaves 0, ending the drain.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return empty;
                        }
                        continue;
                    }
                    if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }
                // Reached only when the worker is disposed mid-drain; the tasks still queued are
                // discarded.
                queue.clear();
                return empty;
            }
            // A caller that did not drain gets a RunnableCallback wrapping TimedRunnableTask,
            // which marks the task disposed and removes it from the queue so the drain skips it.
            TimedRunnableTask task = new TimedRunnableTask(timedRunnable);
            return new RunnableCallback(task);
        }
        
        @Override
        public final Callback5 schedule(Runnable run) {
            return enqueue(run, nowMillis());
        }
        
        @Override
        public final void invoke() {
            // The drain loop sees this at its next check, and DelayedRunnable checks it before and
            // after sleeping.
            this.disposed = true;
        }
        
        
        public final class TimedRunnableTask implements Runnable {
            public final TimedRunnable timedRunnable;
            
            
            public TimedRunnableTask(TimedRunnable timedRunnable) {
                super();
                this.timedRunnable = timedRunnable;
            }
            
            @Override
            public final void run() {
                this.timedRunnable.disposed = true;
                TrampolineWorker.this.queue.remove(this.timedRunnable);
            }
        }
    }
    
    
    public static final class DelayedRunnable implements Runnable {
        public final Runnable decorated;
        public final TrampolineWorker worker;
        public final long execTime;
        
        
        public DelayedRunnable(Runnable runnable, TrampolineWorker worker, long execTime) {
            super();
            this.decorated = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }
        
        @Override
        public final void run() {
            // Checked before sleeping and again after, so a disposal during the wait still skips
            // the task. An interruption restores the flag, reports to RxErrors.onError and skips
            // the task as well.
            if (this.worker.disposed) {
                return;
            }
            long time = this.worker.nowMillis();
            if (this.execTime > time) {
                try {
                    Thread.sleep(this.execTime - time);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxErrors.onError(e);
                    return;
                }
            }
            if (this.worker.disposed) {
                return;
            }
            this.decorated.run();
        }
    }
}
