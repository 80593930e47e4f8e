package com.alvatra.bot;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher would (the manifest's Application, then its launcher activity) and reads its screen. */
public final class AppRunner {
    private AppRunner() {}

    /** Builds, creates, starts and resumes the manifest's launcher activity. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        return launch(null);
    }

    /** Launches as {@link #launch()}, the launcher's intent carrying these extras (as a tapped link or push hands them over). */
    public static ActivityController<? extends Activity> launch(android.os.Bundle extras) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The app runs in its default process, named after its package (WorkManager, which runs
        // the push service's work, schedules only there).
        android.content.pm.ApplicationInfo info = context.getApplicationInfo();
        if (info.processName == null) info.processName = context.getPackageName();
        org.robolectric.shadows.ShadowApplication.setProcessName(info.processName);
        prepareBoundServices(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        if (extras != null) intent.putExtras(extras);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Launches as {@link #launch()} for a user whose former sign-in left this session token on the
     * device (stored before the start; the app restores it itself).
     */
    public static ActivityController<? extends Activity> launchSignedIn(String token) throws ClassNotFoundException, InterruptedException {
        return launchSignedIn(token, null);
    }

    /** {@link #launchSignedIn(String)} with extras on the launcher's intent. */
    public static ActivityController<? extends Activity> launchSignedIn(String token, android.os.Bundle extras) throws ClassNotFoundException, InterruptedException {
        unnamed.AppModule graph = ((unnamed.AppComponentImpl) ((unnamed.ComponentApplication) RuntimeEnvironment.getApplication()).getAppComponent()).appModule;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> graph.sessionProvider.get().saveToken(token, done));
        return launch(extras);
    }

    /**
     * The app's own services (those the manifest declares, Firebase's messaging services aside) are
     * created as the system would create them, so that binding one hands the app the service's
     * binder (Robolectric otherwise connects a bound service with no binder).
     */
    private static void prepareBoundServices(Context context) throws ClassNotFoundException {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (info.services == null) return;
        for (ServiceInfo service : info.services) {
            Class<? extends Service> type = Class.forName(service.name).asSubclass(Service.class);
            if (isFirebaseMessagingService(type)) continue;
            Intent intent = new Intent(context, type);
            Service created = Robolectric.buildService(type, intent).create().get();
            IBinder binder = created.onBind(intent);
            if (binder != null) {
                shadowOf(RuntimeEnvironment.getApplication())
                        .setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(context, type), binder);
            }
        }
    }

    private static boolean isFirebaseMessagingService(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.getName().equals("com.google.firebase.messaging.FirebaseMessagingService")) return true;
        }
        return false;
    }

    /**
     * Lets the main looper (and the app's background work, in real time) run until the condition
     * holds: at least the timeout on the looper's clock, and twice it in real time, so that a
     * loaded machine gives the app's delays and its background work the time an idle one takes.
     */
    public static boolean runUntil(Activity activity, Predicate<Activity> condition, Duration timeout) {
        long end = System.nanoTime() + 2 * timeout.toNanos();
        long looperEnd = SystemClock.uptimeMillis() + timeout.toMillis();
        while (System.nanoTime() < end || SystemClock.uptimeMillis() < looperEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.test(activity)) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return false; }
        }
        return condition.test(activity);
    }

    /** The resumed fragment with a view that stands in the activity's screen (not a dialog), or null. */
    public static Fragment screen(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().getParent() != null
                    && !(f instanceof androidx.fragment.app.DialogFragment)) shown = f;
        }
        return shown;
    }

    /** The visible view tree: class, id name, text and visibility of each view, indented by depth. */
    public static String viewTree(Activity activity) {
        StringBuilder out = new StringBuilder();
        append(out, activity.getWindow().getDecorView(), 0);
        return out.toString();
    }

    private static void append(StringBuilder out, View view, int depth) {
        if (view.getVisibility() == View.GONE) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append(view.getVisibility() == View.VISIBLE ? "" : " (invisible)").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) append(out, group.getChildAt(i), depth + 1);
        }
    }
}
