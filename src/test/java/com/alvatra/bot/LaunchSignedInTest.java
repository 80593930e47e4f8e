package com.alvatra.bot;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import platformstub.PlatformStub;
import unnamed.LicenseAgreementFragment;
import unnamed.PlatformFragment2;

/**
 * A signed-in user's start: the stored session sends the app to the platform (through the router),
 * which first asks for the user agreement.
 */
@RunWith(AppTestRunner.class)
public class LaunchSignedInTest {
    @After
    public void stopPlatform() {
        PlatformStub.stop();
    }

    @Test
    public void aSignedInUsersStartOpensThePlatformAfterTheAgreement() throws Exception {
        PlatformStub.start();
        PlatformStub.addAccount("trader@example.com", "secret12");
        Activity activity = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com")).get();

        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
                a -> AppRunner.screen(a) instanceof LicenseAgreementFragment, Duration.ofSeconds(20)));
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PlatformFragment2));
        activity.findViewById(R.id.active_btn).performClick();
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
                a -> AppRunner.screen(a) instanceof PlatformFragment2, Duration.ofSeconds(10)));
    }
}
