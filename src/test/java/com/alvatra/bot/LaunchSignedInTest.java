package com.alvatra.bot;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import platformstub.PlatformStub;
import unnamed.AppModule;
import unnamed.AppComponentImpl;
import unnamed.ComponentApplication;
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
        String token = PlatformStub.signIn("trader@example.com");
        AppModule graph = ((AppComponentImpl) ((ComponentApplication) RuntimeEnvironment.getApplication()).getAppComponent()).appModule;
        // The session a former sign-in stored, restored as the app does at its start.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> graph.sessionProvider.get().saveToken(token, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> graph.eventBusProvider.get().loadDataStore(done));
        Activity activity = AppRunner.launch().get();

        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
                a -> AppRunner.screen(a) instanceof LicenseAgreementFragment, Duration.ofSeconds(20)));
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PlatformFragment2));
        activity.findViewById(R.id.active_btn).performClick();
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
                a -> AppRunner.screen(a) instanceof PlatformFragment2, Duration.ofSeconds(10)));
    }
}
