/*
 * A shared Runnable whose run only reads a static field of the data-transport alarm broadcast
 * receiver and returns.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverInitRunnable implements Runnable {
    public static final AlarmReceiverInitRunnable INSTANCE = new AlarmReceiverInitRunnable();

    @Override
    public final void run() {
        // Only reads the receiver's static state.
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
