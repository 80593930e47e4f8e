package com.alvatra.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import platformstub.PlatformStub;
import unnamed.LaunchAppFragment;

/**
 * The app starts from its manifest (AppImpl, then the launcher MainActivityImpl) through the DI graph
 * to its first screen, the launch screen, against the platform's stand-in.
 */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startPlatform() {
        PlatformStub.start();
    }

    @AfterClass
    public static void stopPlatform() {
        PlatformStub.stop();
    }

    @Test
    public void startsFromTheManifestToTheLaunchScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppImpl);

        Activity activity = AppRunner.launch().get();
        assertTrue(activity instanceof MainActivityImpl);

        boolean shown = AppRunner.runUntil(activity, a -> AppRunner.screen(a) instanceof LaunchAppFragment, Duration.ofSeconds(30));
        Fragment screen = AppRunner.screen(activity);
        assertTrue("no launch screen showed:\n" + AppRunner.viewTree(activity), shown);
        assertNotNull(screen.getView());
        // The screen sits in the container the navigator fills, and the bottom bar stays hidden
        // until the user is signed in.
        assertEquals(R.id.main_container, ((android.view.View) screen.getView().getParent()).getId());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.bottomNavigation).getVisibility());
    }
}
