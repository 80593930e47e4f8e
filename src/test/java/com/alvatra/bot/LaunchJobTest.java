package com.alvatra.bot;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import unnamed.MainActivity;
import platformstub.PlatformStub;
import unnamed.LaunchAppFragment;

/** The launch screen's job: its steps against the platform's stand-in (or none), and what it shows. */
// The app keeps part of its graph (and the config it has read) in process-wide holders, which
// outlive a test here as in a process: the test without a server runs first.
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LaunchJobTest {
    @After
    public void stopPlatform() {
        PlatformStub.stop();
        System.clearProperty(PlatformStub.URL_PROPERTY);
    }

    @Test
    public void b_aConfigAboveTheAppsVersionShowsTheUpdateGate() throws Exception {
        PlatformStub.start();
        PlatformStub.setMinimalAppVersion("99.0");
        Activity activity = launchWithStore(2);

        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, a -> shows(a, R.string.update_text), Duration.ofSeconds(30)));
        assertTrue(shows(activity, R.string.error_update_available_title, activity.getString(R.string.app_name)));
        assertTrue(launchScreen(activity) != null);
    }

    @Test
    public void a_anUnreachableServerLeavesTheLaunchOnItsErrorState() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) { closedPort = socket.getLocalPort(); }
        System.setProperty(PlatformStub.URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        Activity activity = launchWithStore(0);

        assertTrue(AppRunner.viewTree(activity),
                AppRunner.runUntil(activity, a -> shows(a, R.string.error_no_connection_to_server_title), Duration.ofSeconds(30)));
        AppRunner.runUntil(activity, a -> false, Duration.ofSeconds(1));
        assertTrue(shows(activity, R.string.try_again_text));
        assertTrue(launchScreen(activity) != null);
    }

    /**
     * Starts the app with Play Core's fake store (no store runs here, and the real client keeps
     * process-wide state that a later test can't reuse), offering the given version (0: none). It is
     * handed to the activity's update manager as soon as the activity is created.
     */
    private static Activity launchWithStore(int availableVersion) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity activity, Bundle state) {
                try {
                    FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
                    if (availableVersion > 0) store.setUpdateAvailable(availableVersion);
                    Object component = ((kotlin.Lazy<?>) field(activity, MainActivity.class, "component$delegate")).getValue();
                    Object updates = ((javax.inject.Provider<?>) field(component, component.getClass(), "appUpdatesManagerProvider")).get();
                    Field manager = updates.getClass().getDeclaredField("appUpdateManager");
                    manager.setAccessible(true);
                    manager.set(updates, store);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        return AppRunner.launch().get();
    }

    private static LaunchAppFragment launchScreen(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f instanceof LaunchAppFragment && f.isResumed()) return (LaunchAppFragment) f;
        return null;
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static boolean shows(Activity activity, int text, Object... args) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(text, args));
        return view != null && view.isShown();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
