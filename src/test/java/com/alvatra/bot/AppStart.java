package com.alvatra.bot;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.LaunchAppFragment;
import org.junit.runner.RunWith;
import platformstub.PlatformStub;

/**
 * The start command (see the README): starts the platform's stand-in, then the app from its manifest, lets the main
 * looper run until the first screen shows and the launch has opened the screen after it, and prints the visible view tree. Fails (non-zero exit) if the start throws
 * or no screen shows.
 */
@RunWith(AppTestRunner.class)
public class AppStart {
    @BeforeClass
    public static void startPlatform() {
        PlatformStub.start();
    }

    @AfterClass
    public static void stopPlatform() {
        PlatformStub.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = AppRunner.launch().get();
        if (!AppRunner.runUntil(activity, a -> AppRunner.screen(a) != null, Duration.ofSeconds(30)))
            throw new AssertionError("no screen showed\n" + AppRunner.viewTree(activity));
        // The launch screen runs its steps against the stand-in, then opens the screen they choose.
        AppRunner.runUntil(activity, a -> AppRunner.screen(a) != null && !(AppRunner.screen(a) instanceof LaunchAppFragment), Duration.ofSeconds(30));
        AppRunner.runUntil(activity, a -> false, Duration.ofMillis(500));
        Fragment screen = AppRunner.screen(activity);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows "
                + (screen == null ? "no screen" : screen.getClass().getSimpleName()));
        System.out.print(AppRunner.viewTree(activity));
    }
}
