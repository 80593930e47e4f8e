/*
 * Logs the trigger, then runs the task once, after delay milliseconds, on a new Timer named after
 * the trigger. Each call creates its own Timer.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public final class TriggerScheduler {
    public static void scheduleTrigger(TimerTask timerTask, String triggerId, long delay) {
        com.onesignal.SdkLogger.log(6, "scheduleTrigger: " + triggerId + " delay: " + delay, null);
        new Timer(StringConcat.concat("trigger_timer:", triggerId)).schedule(timerTask, delay);
    }
}
