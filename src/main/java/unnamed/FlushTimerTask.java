/*
 * A timer job that calls ReferrerStateHolder.flush on the Timer's thread each time it fires.
 */
package unnamed;

import java.util.TimerTask;

public final class FlushTimerTask extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        ReferrerStateHolder.flush();
    }
}
