package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notifies about a message an agent sent while the chat is not on screen.
 */
public final class MessageNotificationPresenter extends NotificationPresenter<Object> implements PushHandler {

    public MessageNotificationPresenter(SdkContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
    }

    /**
     * Shows the push of an agent's message.
     */
    @Override
    public final void handle(PushMessage pushMessage) {
        Intrinsics.checkNotNullParameter(pushMessage, "pushMessage");
        show(pushMessage.notification);
    }

    /**
     * A text message needs nothing beyond the app's own resources.
     */
    @Override
    public final void loadResources() {
    }

    /**
     * Creates the message channel (API 26 and later), which carries the chat's sound.
     */
    @Override
    public final void prepareChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(NotificationService.CHANNEL_ID,
                    context.appContext.getString(R.string.notification_message_title),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(Uri.parse("android.resource://" + context.appContext.getPackageName() + "/" + R.raw.chat_message_sound),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());
            getNotificationManager().createChannel(channel);
        }
    }
}
