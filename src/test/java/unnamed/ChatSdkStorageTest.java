package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the chat keeps and shows after ChatSdk.init: the agents' table (Room, with the hand-written
 * SdkDb_Impl) and the notification for an agent's message, on the chat's channel with its sound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSdkStorageTest {

    @Test
    public void keepsAgents() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ChatSdk.init(context, "widget-db");
        // Room refuses the main thread; the chat works on its own threads.
        List<DbAgent> agents = Executors.newSingleThreadExecutor().submit(new Callable<List<DbAgent>>() {
            @Override
            public List<DbAgent> call() {
                BetList dao = ChatSdk.INSTANCE.getAgentDao();
                dao.addBet(new DbAgent(7L, "Ann", "Support", "https://example.invalid/ann.png"));
                // INSERT OR IGNORE: a second agent with the same id leaves the first one.
                dao.addBet(new DbAgent(7L, "Other", "Ignored", ""));
                dao.updateBet(new DbAgent(7L, "Ann", "Lead", ""));
                dao.addBet(new DbAgent(8L, "Bob", "", ""));
                return dao.getBets();
            }
        }).get(10, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(new DbAgent(7L, "Ann", "Lead", ""), new DbAgent(8L, "Bob", "", "")), agents);
    }

    @Test
    public void notifiesAboutAnAgentsMessage() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        ChatSdk.init(context, "widget-push");
        ChatSdk.notificationPresenter.show(new com.fensanix.sdk.model.pojo.push.Notification("JV_MESSAGE", Arrays.asList("Ann", "Hello")));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(shadowOf(posted.get(0)).getContentText().toString().contains("Hello"));
        assertEquals("android.resource://" + context.getPackageName() + "/" + com.alvatra.bot.R.raw.chat_message_sound,
                manager.getNotificationChannel(NotificationService.CHANNEL_ID).getSound().toString());
    }
}
