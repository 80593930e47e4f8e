package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * The notification manager as the chat uses it: one channel, "jivo_sdk_message", for the messages
 * agents send.
 */
public final class NotificationService {
    public static final String CHANNEL_ID = "jivo_sdk_message";

    public final Context context;
    public final NotificationManagerCompat manager;

    public NotificationService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.manager = NotificationManagerCompat.from(context);
    }

    /**
     * The message channel, or null while it has not been created (always null before API 26).
     */
    public final NotificationChannel getChannel() {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    public final void createChannel(NotificationChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts the notification unless the user has turned the app's notifications off.
     */
    public final void notify(int id, Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(id, notification);
            } catch (SecurityException e) {
                ChatSdk.INSTANCE.error(e, "Posting a notification is not permitted");
            }
        }
    }
}
