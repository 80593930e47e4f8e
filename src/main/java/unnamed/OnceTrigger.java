/*
 * Holds one action and a one-shot trigger: run fires the action on its first call only. setAction
 * can replace the action, but it blocks while a run is executing.
 */
package unnamed;

// Runs its action at most once; an action set after the trigger has fired runs immediately.
public final class OnceTrigger {
    public Action action;
    public boolean run;
    public boolean running;

    public final void run() {
        Action action;
        synchronized (this) {
            if (this.run) {
                return;
            }
            this.run = true;
            this.running = true;
            // The action is read under the lock but executed outside it, so other threads are not
            // held on the monitor while it runs.
            action = this.action;
        }
        if (action != null) {
            try {
                action.execute();
            } catch (Throwable th) {
                // running is cleared and waiters are woken even when the action throws, so
                // setAction is not left waiting.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }

    public final void setAction(Action action) {
        synchronized (this) {
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Setting the same action again does nothing and does not rerun it.
            if (this.action == action) {
                return;
            }
            this.action = action;
            if (!this.run || action == null) {
                return;
            }
        }
        action.execute();
    }

    public interface Action {
        void execute();
    }
}
