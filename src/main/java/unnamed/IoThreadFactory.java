/*
 * A singleton ThreadFactory that names every thread it creates IO-Thread, so threads from this
 * factory cannot be told apart by name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class IoThreadFactory implements ThreadFactory {
    public static final IoThreadFactory INSTANCE = new IoThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = NetworkManager.counter;
        return new Thread(runnable, "IO-Thread");
    }
}
