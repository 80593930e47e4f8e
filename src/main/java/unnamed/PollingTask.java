/*
 * Runnable that does one of two jobs chosen by kind: 0 runs an action scheduler, and any other
 * value advances a delayed runner's counter.
 */
package unnamed;

public final class PollingTask implements Runnable {
    public final int kind;
    public final Object target;

    public PollingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActionScheduler.execute((ActionScheduler) this.target);
                return;
            default: {
                DelayedActionRunner runner = (DelayedActionRunner) this.target;
                Intrinsics.checkNotNullParameter(runner, "this$0");
                // Any pending run of the loader is cancelled before deciding whether to run it now
                // or later.
                runner.mainHandler.removeCallbacks(runner.scheduledLoader);
                int page = runner.currentPage + 1;
                runner.currentPage = page;
                // The 30th tick runs the loader at once. Earlier ticks reschedule it 500 ms ahead,
                // so it fires only after half a second passes with no further tick.
                if (page == 30) {
                    runner.scheduledLoader.run();
                } else {
                    runner.mainHandler.postDelayed(runner.scheduledLoader, 500L);
                }
                return;
            }
        }
    }
}
