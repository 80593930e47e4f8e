/*
 * Creates threads for one NetworkManager. Each thread joins the manager's threadGroup and is named
 * NetworkThread-N from a static counter that every manager shares.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkThreadFactory implements ThreadFactory {
    public final NetworkManager owner;

    public NetworkThreadFactory(NetworkManager networkManager) {
        this.owner = networkManager;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        NetworkManager networkManager = this.owner;
        Intrinsics.checkNotNullParameter(networkManager, "this$0");
        // incrementAndGet keeps the numbers distinct even when threads are created concurrently.
        int threadNumber = NetworkManager.threadCount.incrementAndGet();
        return new Thread(networkManager.threadGroup, runnable, "NetworkThread-" + threadNumber);
    }
}
