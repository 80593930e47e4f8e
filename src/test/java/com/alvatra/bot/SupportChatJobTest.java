package com.alvatra.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.common.app.bot.services.SupportChatFirebaseMessagingService;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import platformstub.ChatStub;
import platformstub.PlatformStub;
import unnamed.ChatSdk;
import unnamed.DbAgent;
import unnamed.LicenseAgreementFragment;
import unnamed.PlatformFragment2;
import unnamed.ViewModelFragment;

/**
 * The support chat of a signed-in user, against the chat's stand-in: the Support tab, the chat,
 * a blank message that is not sent, a message and the agent's answer (the agent kept in the chat's
 * database); an unread answer badges the Support tab; the device's push token.
 */
@RunWith(AppTestRunner.class)
public class SupportChatJobTest {
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    @Before
    public void startSignedIn() throws Exception {
        PlatformStub.start();
        PlatformStub.addAccount("trader@example.com", "secret12");
        controller = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com"));
        activity = controller.get();
        // The platform opens after the user agreement, which a signed-in start asks for first.
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
                a -> AppRunner.screen(a) instanceof LicenseAgreementFragment, Duration.ofSeconds(40)));
        activity.findViewById(R.id.active_btn).performClick();
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, a -> AppRunner.screen(a) instanceof PlatformFragment2
                && a.findViewById(R.id.bottomNavigation).isShown(), Duration.ofSeconds(10)));
    }

    @After
    public void stopPlatform() {
        PlatformStub.stop();
    }

    @Test
    public void aMessageToSupportGetsTheAgentsAnswer() throws Exception {
        activity.findViewById(R.id.main_support_fragment).performClick();
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
                a -> AppRunner.screen(a) instanceof ViewModelFragment, Duration.ofSeconds(10)));
        activity.findViewById(R.id.chat_with_support_surface_container).performClick();
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, a -> chat(a) != null && chat(a).getView() != null
                && tree(a).contains("Hello! How can we help you?"), Duration.ofSeconds(10)));

        // Nothing but blanks: the message is not sent.
        EditText input = activity.findViewById(R.id.input);
        input.setText("   ");
        activity.findViewById(R.id.send_button).performClick();
        AppRunner.runUntil(activity, a -> false, Duration.ofSeconds(1));
        assertEquals("   ", input.getText().toString());
        assertEquals(0, ChatStub.conversation(1).size());

        input.setText("How do I withdraw my profit?");
        activity.findViewById(R.id.send_button).performClick();
        String answer = "Ann here: you wrote \"How do I withdraw my profit?\" (6 words). Let me check that for you.";
        assertTrue(tree(activity), AppRunner.runUntil(activity, a -> tree(a).contains(answer), Duration.ofSeconds(20)));
        String shown = tree(activity);
        assertTrue(shown, shown.contains("\"How do I withdraw my profit?\"") && shown.contains("\"Sent\"") && shown.contains("#name \"Ann\""));
        assertEquals("", input.getText().toString());
        assertEquals(java.util.Arrays.asList("client: How do I withdraw my profit?", "agent: " + answer), ChatStub.conversation(1));
        // The agent is kept in the chat's database (Room refuses the main thread).
        DbAgent agent = Executors.newSingleThreadExecutor().submit(() -> ChatSdk.INSTANCE.getAgentDao().getBets().get(0)).get(10, TimeUnit.SECONDS);
        assertEquals(ChatStub.AGENT_ID + " " + ChatStub.AGENT_NAME, agent.id + " " + agent.name);

        // An answer that comes while the app is in the background is unread: the Support tab wears a
        // badge until the chat shows again.
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigation);
        assertNull(tabs.getBadge(R.id.main_support_fragment));
        AppRunner.runUntil(activity, a -> false, Duration.ofMillis(1100)); // messages carry whole seconds
        input.setText("Thanks");
        activity.findViewById(R.id.send_button).performClick();
        controller.pause();
        assertTrue(tree(activity), AppRunner.runUntil(activity, a -> tabs.getBadge(R.id.main_support_fragment) != null, Duration.ofSeconds(20)));
        controller.resume();
        assertTrue(AppRunner.runUntil(activity, a -> tabs.getBadge(R.id.main_support_fragment) == null, Duration.ofSeconds(10)));

        // The device's push token reaches the push service, for the client the chat server named.
        Robolectric.buildService(SupportChatFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        assertTrue(AppRunner.runUntil(activity, a -> !ChatStub.devices().isEmpty(), Duration.ofSeconds(10)));
        assertTrue(ChatStub.devices().get(0), ChatStub.devices().get(0).startsWith("1 ") && ChatStub.devices().get(0).contains("\"token\":\"fcm-token-1\""));
    }

    private static Fragment chat(Activity activity) {
        Fragment screen = AppRunner.screen(activity);
        if (screen == null) return null;
        for (Fragment child : screen.getChildFragmentManager().getFragments()) if (child instanceof JivoChatFragment) return child;
        return null;
    }

    private static String tree(Activity activity) {
        return AppRunner.viewTree(activity);
    }
}
