package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * The chat SDK's executors: one shared pool for background work, one for network calls, the main
 * thread, and a single named thread per repository so that each repository's state changes run in
 * order.
 */
public final class SchedulerProvider {
    public final ExecutorService backgroundExecutor;
    public final ExecutorService networkExecutor;
    public final Executor uiExecutor;

    public SchedulerProvider() {
        this.backgroundExecutor = Executors.newCachedThreadPool(new NamedThreadFactory("ChatSdk-Background"));
        this.networkExecutor = Executors.newFixedThreadPool(3, new NamedThreadFactory("ChatSdk-Network"));
        final Handler handler = new Handler(Looper.getMainLooper());
        this.uiExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    public final Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }

    /**
     * The executor network calls run on.
     */
    public final Executor executor() {
        return this.networkExecutor;
    }

    public final Executor getUiExecutor() {
        return this.uiExecutor;
    }

    /**
     * A new single thread named after its owner, e.g. "ChatSdk-Typing".
     */
    public final ExecutorService createExecutor(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("ChatSdk-" + name));
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
