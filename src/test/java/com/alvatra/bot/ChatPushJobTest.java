package com.alvatra.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.fragment.app.Fragment;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.common.app.bot.services.SupportChatFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import platformstub.PlatformStub;
import unnamed.LicenseAgreementFragment;
import unnamed.NotificationService;
import unnamed.PlatformFragment2;

/**
 * A chat push (an agent wrote) reaching a signed-in user's app through the chat's FCM service: its
 * notification shows, on the chat's channel with the chat's sound, and a tap on it opens the support chat.
 */
@RunWith(AppTestRunner.class)
public class ChatPushJobTest {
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
    public void aChatPushShowsItsNotification() {
        SupportChatFirebaseMessagingService service = Robolectric.buildService(SupportChatFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("chat@fcm")
                .addData("u", "{\"jivosdk\":true,\"push_id\":\"p-1\",\"user\":\"u-1\"}")
                .addData("notification", "{\"body_loc_key\":\"JV_MESSAGE\",\"body_loc_args\":[\"Ann\",\"Your profit is on its way\"]}")
                .build());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppRunner.runUntil(activity, a -> chatNotification(manager) != null, Duration.ofSeconds(5)));
        Notification shown = chatNotification(manager);
        assertEquals("Ann: Your profit is on its way", shadowOf(shown).getContentText().toString());
        assertEquals("android.resource://" + activity.getPackageName() + "/2131820550",
                manager.getNotificationChannel(shown.getChannelId()).getSound().toString());

        // A tap on it opens the app on the support chat (the chat_message_received deeplink).
        controller.newIntent(shadowOf(shown.contentIntent).getSavedIntent());
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, a -> chatShown(a), Duration.ofSeconds(10)));
    }

    private static boolean chatShown(Activity activity) {
        Fragment screen = AppRunner.screen(activity);
        if (screen == null) return false;
        for (Fragment child : screen.getChildFragmentManager().getFragments()) if (child instanceof JivoChatFragment && child.getView() != null) return true;
        return false;
    }

    private static Notification chatNotification(NotificationManager manager) {
        for (Notification n : shadowOf(manager).getAllNotifications()) if (NotificationService.CHANNEL_ID.equals(n.getChannelId())) return n;
        return null;
    }

}
