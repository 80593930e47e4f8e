/*
 * Creates daemon threads with a fixed priority, named with a prefix plus a running counter. The
 * class extends AtomicLong so that the counter is the factory itself, and incrementAndGet keeps
 * names unique across concurrent callers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 extends AtomicLong implements ThreadFactory {
    public final boolean customThread;
    public final int priority;
    public final String namePrefix;

    public String toString() {
        return "RxThreadFactory[" + this.namePrefix + ']';
    }

    public Thread newThread(Runnable r) {
        // The counter starts at zero and is incremented before use, so the first thread is
        // "prefix-1", the next "prefix-2".
        String name = this.namePrefix + '-' + this.incrementAndGet();

        Object newThread;
        if (this.customThread) {
            newThread = new NamedThread(r, name);
        } else {
            newThread = new Thread(r, name);
        }

        ((Thread)newThread).setPriority(this.priority);
        ((Thread)newThread).setDaemon(true);
        return (Thread)newThread;
    }

    public NamedThreadFactory2(String namePrefix) {
        // Priority 5 equals Thread.NORM_PRIORITY.
        this(namePrefix, 5, false);
    }

    public NamedThreadFactory2(String namePrefix, int priority, boolean customThread) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.customThread = customThread;
    }

    public static final class NamedThread extends Thread {
        public NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }
}
