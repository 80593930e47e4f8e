/*
 * Shows a chat-message notification built from push data. On API levels below 26, show posts at
 * once. From 26 on, it posts directly when the notification manager reports a channel and
 * otherwise hands the post to the background executor. postNotification takes the sender name and
 * text from the first two args and fills title and body from string resources. It uses the
 * configured pending intent, or else one that opens the chat activity, and posts under id 1. The
 * NotificationService wrapper is created lazily from the app context on first use.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.fensanix.sdk.ui.chat.JivoChatActivity;

import java.io.IOException;
import java.util.Objects;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class NotificationPresenter<P> implements NotificationWorker {
    public final SdkContext context;
    public final SchedulerProvider schedulers;
    /**
     * Filled in by the constructor with a lazy factory; the service is built on the first
     * getNotificationManager call.
     */
    public final Lazy notificationManager;

    public abstract void loadResources() throws IOException;
    public abstract void prepareChannel();

    /**
     * Channels only exist from API 26, so older devices post immediately; on newer ones the
     * channel's presence decides between posting on the caller's thread and deferring.
     */
    @Override
    public final void show(final com.fensanix.sdk.model.pojo.push.Notification data) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Wraps the post so the same work can either run now or be passed to the deferred
            // task.
            final class PostAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    NotificationPresenter.this.postNotification(data);
                    return Unit.INSTANCE;
                }

                public PostAction() {
                    super(0);
                }
            }
            final PostAction action = new PostAction();
            if (this.getNotificationManager().getChannel() != null) {
                action.invoke();
            } else {
                // Without a channel the posting is handed over to a background task
                this.schedulers.getBackgroundExecutor().execute(new DeferredTask(this, action, 2));
            }
        } else {
            this.postNotification(data);
        }
    }

    public final void postNotification(com.fensanix.sdk.model.pojo.push.Notification data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // args must hold at least two entries: index 0 is the sender name and index 1 the message
        // text.
        String name = data.getArgs().get(0);
        String message = data.getArgs().get(1);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        // Works only when this presenter is a MessageNotificationPresenter; the cast throws
        // ClassCastException for any other subclass.
        NotificationPresenter presenter = (MessageNotificationPresenter) this;
        String title = presenter.context.appContext.getString(com.alvatra.bot.R.string.notification_message_title);
        Intrinsics.checkNotNullExpressionValue(title, "context.appContext.getSt\u2026tification_message_title)");
        // The format string receives name and message as its two arguments, in that order.
        String body = presenter.context.appContext.getString(com.alvatra.bot.R.string.notification_message_text_format, name, message);
        Intrinsics.checkNotNullExpressionValue(body, "context.appContext.getSt\u2026 args.name, args.message)");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(presenter.context.appContext, "jivo_sdk_message");
        ChatSdk logger = ChatSdk.INSTANCE;
        // Throws NullPointerException if the SDK config was not set before a notification is
        // posted; the same check repeats before each config read.
        Objects.requireNonNull(ChatSdk.config);
        builder.setSmallIcon(com.alvatra.bot.R.drawable.ic_notification_small);
        Context appContext = presenter.context.appContext;
        Objects.requireNonNull(ChatSdk.config);
        builder.setColor(ContextCompat.getColor(appContext, com.alvatra.bot.R.color.darkPastelGreen));
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // A configured provider wins; a missing provider and one returning null both fall through
        // to the default chat-activity intent below.
        Function0<PendingIntent> intentProvider = ChatSdk.config.pendingIntentProvider;
        PendingIntent pendingAction;
        if (intentProvider == null) {
            pendingAction = null;
        } else {
            pendingAction = intentProvider.invoke();
        }
        if (pendingAction == null) {
            Intent action = new Intent(presenter.context.appContext, JivoChatActivity.class);
            pendingAction = PendingIntent.getActivity(presenter.context.appContext, 0, action, 167772160);
            Intrinsics.checkNotNullExpressionValue(pendingAction, "Intent(\n            cont\u2026E\n            )\n        }");
        }

        builder.setContentIntent(pendingAction);
        // From API 26 the channel carries the sound and the builder's sound is ignored, so it is
        // only set on older devices.
        if (Build.VERSION.SDK_INT < 26) {
            Objects.requireNonNull(ChatSdk.config);
            builder.setSound(Uri.parse("android.resource://" + presenter.context.appContext.getPackageName() + "/2131820550"));
        }

        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "getDefaultNotificationBu\u2026   }\n            .build()");
        // The fixed id 1 means each new message notification replaces the one shown before it.
        this.getNotificationManager().notify(1, notification);
    }

    /**
     * LazyKt.lazy defaults to synchronized initialization, so concurrent first calls still create
     * a single NotificationService.
     */
    public final NotificationService getNotificationManager() {
        return (NotificationService) this.notificationManager.getValue();
    }

    public NotificationPresenter(SdkContext context, SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.context = context;
        this.schedulers = schedulers;
        // Deferred factory so the NotificationService is created on first use from the app context
        // rather than during construction.
        final class NotificationManagerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Context appContext = NotificationPresenter.this.context.appContext;
                return new NotificationService(appContext);
            }

            public NotificationManagerFactory() {
                super(0);
            }
        }
        NotificationManagerFactory factory = new NotificationManagerFactory();
        this.notificationManager = LazyKt.lazy(factory);
    }
}
