/*
 * Background HandlerThread at priority 10 that runs posted tasks on its own looper, with the
 * Handler created lazily on first post.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundHandlerThread extends HandlerThread {
    public Handler handler;

    public BackgroundHandlerThread(String name) {
        super(name, 10);
    }

    public final void post(Runnable runnable) {
        ensureHandler();
        this.handler.post(runnable);
    }

    /**
     * Synchronized so concurrent first posts create one Handler. getLooper needs the thread
     * started first.
     */
    public final synchronized void ensureHandler() {
        if (this.handler == null) {
            this.handler = new Handler(getLooper());
        }
    }
}
