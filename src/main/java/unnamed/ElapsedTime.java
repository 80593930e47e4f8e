package unnamed;

import android.os.SystemClock;

public final class ElapsedTime {

    public static final int ZERO = 0;

    /**
     * Equals 1e-6, so 2,500,000 ns elapsed gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    // Milliseconds elapsed since the given elapsedRealtimeNanos() timestamp.
    public static double millisSince(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
