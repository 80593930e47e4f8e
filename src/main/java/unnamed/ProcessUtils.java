/*
 * Decides whether the current process is the app's main one by finding its name and comparing it
 * with the application's processName. API 28 and later use Application.getProcessName. Earlier
 * versions first try ActivityThread through reflection, then look the pid up among running
 * processes.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProcessUtils {
    public static final String TAG = Logger.tagFor("ProcessUtils");

    public static boolean isMainProcess(Context context, androidx.work.a configuration) {
        String processName;
        int i = Build.VERSION.SDK_INT;
        if (i >= 28) {
            processName = Application.getProcessName();
        } else {
            processName = null;
            try {
                // Passing false for initialize loads ActivityThread without running its static
                // initializer; any reflection failure is logged at debug and leaves processName
                // null for the pid fallback.
                Class<?> activityThread = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());
                Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
                currentProcessName.setAccessible(true);
                Object result = currentProcessName.invoke(null);
                if (result instanceof String) {
                    processName = (String) result;
                }
            } catch (Throwable th) {
                Logger.get().debug(th);
            }
            if (processName == null) {
                // If no running process has this pid, or the manager or the list is missing,
                // processName stays null.
                int myPid = Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ActivityManager.RunningAppProcessInfo next = it.next();
                            if (next.pid == myPid) {
                                processName = next.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A null configuration throws NullPointerException, and only after the name lookup has
        // run.
        Objects.requireNonNull(configuration);
        // TextUtils.isEmpty(null) is true, so the comparison is always with the application's
        // processName; a null name found above gives false.
        return TextUtils.isEmpty(null) ? TextUtils.equals(processName, context.getApplicationInfo().processName) : TextUtils.equals(processName, null);
    }
}
