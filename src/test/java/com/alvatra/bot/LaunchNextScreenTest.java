package com.alvatra.bot;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import platformstub.PlatformStub;
import unnamed.LaunchAppFragment;
import unnamed.OnboardingFragment;

/** A new user's launch from the start runs its steps against the platform's stand-in and opens the onboarding. */
@RunWith(AppTestRunner.class)
public class LaunchNextScreenTest {
    @After
    public void stopPlatform() {
        PlatformStub.stop();
    }

    @Test
    public void aNewUsersLaunchOpensTheOnboarding() throws Exception {
        PlatformStub.start();
        PlatformStub.setExperimentGroup("AB-losslimit-disable", "A"); // the old onboarding's group
        Activity activity = AppRunner.launch().get();

        boolean moved = AppRunner.runUntil(activity,
                a -> AppRunner.screen(a) != null && !(AppRunner.screen(a) instanceof LaunchAppFragment), Duration.ofSeconds(40));
        assertTrue("the launch opened no next screen:\n" + AppRunner.viewTree(activity), moved);
        assertTrue(AppRunner.viewTree(activity), AppRunner.screen(activity) instanceof OnboardingFragment);
        assertTrue(PlatformStub.receivedActions().toString(), !PlatformStub.receivedActions().isEmpty());
    }
}
