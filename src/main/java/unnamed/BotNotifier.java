/*
 * Drives one ongoing notification that reports a background service's progress. Each callback
 * creates a small update object that sets the title, text, large icon and progress bar.
 * showNotification applies that update to a single, lazily created builder and publishes the
 * result under id 112233, either by notify or by startForeground on the service handed to attach.
 * The active flag from setEnabled suppresses the connecting and connected updates. The win and
 * loss updates play a sound: they first drop the foreground notification, cancel what is shown,
 * and switch the builder to a second channel that has a sound.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;

import com.alvatra.bot.R;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BotNotifier implements ServiceCallbacks {

    /**
     * Supplies strings, drawables, colours, the NotificationManager and the tap intent for every
     * update.
     */
    public final Context context;
    /**
     * Stays null until the first showNotification call fetches it. postNotification, stop and the
     * fallback in detach post or cancel nothing while it is null.
     */
    public NotificationManager notificationManager;
    /**
     * Created on the first showNotification call and reused by every later update. Any field an
     * update does not touch keeps the value the previous update gave it.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Set only by attach and may stay null. stop, showNotification and getService read it.
     */
    public Service service;
    /**
     * While true, release and clear show nothing. Only setEnabled changes it.
     */
    public boolean active;

    /**
     * Takes the service out of the foreground and cancels all notifications.
     */
    @Override
    public final void stop() {
        Service service = this.service;
        if (service != null) {
            // The argument true also removes the notification that was tied to the foreground
            // state.
            service.stopForeground(true);
        }
        NotificationManager manager = this.notificationManager;
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public BotNotifier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Switches the builder to an indeterminate bar (max 100, progress 0, indeterminate) and
     * returns the same builder; a null builder comes back as null.
     */
    public static final NotificationCompat.Builder showIndeterminateProgress(BotNotifier notifier, NotificationCompat.Builder builder) {
        if (builder != null) {
            builder.setProgress(100, 0, true);
        } else {
            builder = null;
        }
        return builder;
    }

    /**
     * Clears the large icon by setting it to null and returns the builder, or null for a null
     * builder.
     */
    public static final NotificationCompat.Builder removeLargeIcon(BotNotifier notifier, NotificationCompat.Builder builder) {
        if (builder != null) {
            builder.setLargeIcon((Bitmap) null);
        } else {
            builder = null;
        }
        return builder;
    }

    /**
     * A maximum of 0 with progress 0, not indeterminate, removes the progress bar from the
     * notification.
     */
    public static final NotificationCompat.Builder removeProgress(BotNotifier notifier, NotificationCompat.Builder builder) {
        if (builder != null) {
            builder.setProgress(0, 0, false);
        } else {
            builder = null;
        }
        return builder;
    }

    @Override
    public final void reportEvent(String title, String content, String imageUrl, Integer progressPercent) {
        // Each call creates a fresh BetMadeUpdate that captures the arguments; any image is
        // fetched later, when showNotification runs it.
        Function1<NotificationCompat.Builder, Unit> updateNotification = new BetMadeUpdate(title, content, imageUrl, progressPercent, this);
        // The string is not a notification id: createContentIntent puts it in the NOTIFICATION
        // extra of the tap intent. false keeps the silent channel.
        showNotification(this.context, "Bet has been made", false, updateNotification);
    }

    @Override
    public final void setChannel(String iconUrl) {
        // iconUrl must not be null; it is captured by the update below and loaded only when
        // showNotification invokes it.
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        final class IconLoadingUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
            public IconLoadingUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(NotificationCompat.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "it");
                builder.setContentTitle(BotNotifier.this.context.getString(R.string.preparing_text));
                builder.setContentText("");
                Bitmap bitmap = null;
                try {
                    // A blocking load on the caller's thread. A failure leaves bitmap null, which
                    // clears the previous icon.
                    bitmap = ImageLoader.loadBitmapBlocking(BotNotifier.this.context, iconUrl);
                } catch (Exception exception) {
                    // an icon that fails to load is left out
                }
                builder.setLargeIcon(bitmap);
                // The indeterminate bar stays until a later update removes it, as clear, flush,
                // pause and the win and loss updates do.
                showIndeterminateProgress(BotNotifier.this, builder);
                return Unit.INSTANCE;
            }
        }
        Function1<NotificationCompat.Builder, Unit> updateNotification = new IconLoadingUpdate();
        showNotification(this.context, "Preparing make a bet", false, updateNotification);
    }

    @Override
    public final void start() {
        final class SearchingSignalsUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
            public SearchingSignalsUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(NotificationCompat.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "it");
                builder.setContentTitle(BotNotifier.this.context.getString(R.string.searching_for_signals_text));
                builder.setContentText("");
                // A missing resource gives null, which clears the large icon further down.
                Drawable drawable = ContextCompat.getDrawable(BotNotifier.this.context, R.drawable.ic_searching_signals);
                Bitmap bitmap;
                if (drawable != null) {
                    // render the drawable at its intrinsic size
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // A BitmapDrawable's own bitmap is reused directly when its pixel size matches
                    // the intrinsic size; otherwise it is scaled. For example, intrinsic 48x48
                    // over a 96x96 bitmap gives a new, filtered 48x48 copy.
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        if (bitmapDrawable.getBitmap() == null) {
                            // A BitmapDrawable without a bitmap throws here, and the exception
                            // propagates out of showNotification.
                            throw new IllegalArgumentException("bitmap is null");
                        }
                        if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                                && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                            bitmap = bitmapDrawable.getBitmap();
                            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                        } else {
                            bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight,
                                    true);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitmap, width, height, true)");
                        }
                    } else {
                        // Any other drawable is drawn into a new ARGB_8888 bitmap of its intrinsic
                        // size. Its bounds are saved first and restored after drawing, so other
                        // users of the same drawable instance see no change.
                        Rect bounds = drawable.getBounds();
                        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        drawable.draw(new Canvas(bitmap));
                        drawable.setBounds(left, top, right, bottom);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    }
                } else {
                    bitmap = null;
                }
                builder.setLargeIcon(bitmap);
                showIndeterminateProgress(BotNotifier.this, builder);
                return Unit.INSTANCE;
            }
        }
        Function1<NotificationCompat.Builder, Unit> updateNotification = new SearchingSignalsUpdate();
        // Silent update labelled "Searching signals"; it shows the searching text, the icon and an
        // indeterminate bar.
        showNotification(this.context, "Searching signals", false, updateNotification);
    }

    @Override
    public final void clear() {
        // Shown only while active is false. Otherwise the call does nothing and the current
        // notification stays as it is.
        if (!this.active) {
            final class ConnectedUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
                public ConnectedUpdate() {
                    super(1);
                }

                @Override
                public final Unit invoke(NotificationCompat.Builder builder) {
                    Intrinsics.checkNotNullParameter(builder, "it");
                    builder.setContentTitle(BotNotifier.this.context.getString(R.string.connection_established_title));
                    builder.setContentText(BotNotifier.this.context.getString(R.string.connection_established_text));
                    // The icon and the progress bar left by the preparing or searching updates are
                    // removed, so only the text remains.
                    removeLargeIcon(BotNotifier.this, builder);
                    removeProgress(BotNotifier.this, builder);
                    return Unit.INSTANCE;
                }
            }
            Function1<NotificationCompat.Builder, Unit> updateNotification = new ConnectedUpdate();
            showNotification(this.context, "Connected to server success", false, updateNotification);
        }
    }

    @Override
    public final void flush() {
        final class PlatformErrorUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
            public PlatformErrorUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(NotificationCompat.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "it");
                builder.setContentTitle(BotNotifier.this.context.getString(R.string.error_on_the_platform_side_text));
                builder.setContentText(BotNotifier.this.context.getString(R.string.open_the_application_to_get_more_info_text));
                // The error update drops the icon and the bar the same way; it ignores the active
                // flag.
                removeLargeIcon(BotNotifier.this, builder);
                removeProgress(BotNotifier.this, builder);
                return Unit.INSTANCE;
            }
        }
        Function1<NotificationCompat.Builder, Unit> updateNotification = new PlatformErrorUpdate();
        showNotification(this.context, "Error on platform", false, updateNotification);
    }

    @Override
    public final void release() {
        // Like clear, this update is skipped while active is true.
        if (!this.active) {
            final class ConnectingUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
                public ConnectingUpdate() {
                    super(1);
                }

                @Override
                public final Unit invoke(NotificationCompat.Builder builder) {
                    Intrinsics.checkNotNullParameter(builder, "it");
                    builder.setContentTitle(BotNotifier.this.context.getString(R.string.loading_third_step));
                    builder.setContentText("");
                    // The icon is removed but an indeterminate bar is set, so the connecting state
                    // still shows activity.
                    removeLargeIcon(BotNotifier.this, builder);
                    showIndeterminateProgress(BotNotifier.this, builder);
                    return Unit.INSTANCE;
                }
            }
            Function1<NotificationCompat.Builder, Unit> updateNotification = new ConnectingUpdate();
            showNotification(this.context, "Connecting to server in progress", false, updateNotification);
        }
    }

    @Override
    public final void pause() {
        final class NoInternetUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
            public NoInternetUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(NotificationCompat.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "it");
                builder.setContentTitle(BotNotifier.this.context.getString(R.string.error_no_internet_title));
                builder.setContentText(BotNotifier.this.context.getString(R.string.error_no_internet_description));
                // The no-internet update clears the icon and bar and is shown whatever the active
                // flag is.
                removeLargeIcon(BotNotifier.this, builder);
                removeProgress(BotNotifier.this, builder);
                return Unit.INSTANCE;
            }
        }
        Function1<NotificationCompat.Builder, Unit> updateNotification = new NoInternetUpdate();
        showNotification(this.context, "Connected to server unsuccess", false, updateNotification);
    }

    /**
     * Builds the persistent notification and starts the given service in the foreground with it.
     *
     * @param service The service to put in the foreground; nothing is started when it is null.
     */
    @Override
    public final void detach(Service service) {
        // Below API 26 notification channels do not exist, so the block below is skipped and the
        // builder keeps this initial value.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= 26) {
            // The same id as showNotification's silent channel, so the foreground notification and
            // later updates share one channel.
            channelId = "bot.trading.112233";
            String channelName = this.context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(channelName, "context.packageName");
            Context context = this.context;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            // With private visibility, the secure lock screen shows the notification but hides its
            // content.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // This manager is used only to create the channel; it is not stored in
            // notificationManager.
            Object manager = ContextCompat.getSystemService(context, NotificationManager.class);
            if (manager == null) {
                throw new IllegalStateException("The class is not a supported system service.".toString());
            }
            ((NotificationManager) manager).createNotificationChannel(channel);
        }

        // A separate builder from notificationBuilder, so this first foreground notification
        // shares no state with later updates.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channelId);
        builder.setContentIntent(this.createContentIntent(this.context, "Default notification"));
        builder.setOngoing(true);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this.context, R.color.secondary));

        Context context = this.context;
        // The title string resource takes the app name as its format argument.
        builder.setContentTitle(context.getString(R.string.app_running_in_foreground, context.getString(R.string.app_name)));
        builder.setContentText(this.context.getString(R.string.press_for_get_more_info));

        // Priority -2 here, whereas showNotification sets 3 or 0 on its own builder.
        builder.setPriority(-2);
        builder.setCategory("service");
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder.setO\u2026ICE)\n            .build()");

        // A null service means the notification is built but neither started in the foreground nor
        // posted.
        if (service != null) {
            try {
                // Uses the same id 112233 as every later update, so those updates replace this
                // notification instead of adding new ones.
                service.startForeground(112233, notification);
            } catch (Exception exception) {
                // When foreground start throws, the notification is posted instead. That happens
                // only if an earlier showNotification call has already fetched
                // notificationManager.
                NotificationManager notificationManager = this.notificationManager;
                if (notificationManager != null) {
                    notificationManager.notify(112233, notification);
                }
                exception.printStackTrace();
            }
        }
    }

    /**
     * Applies one update and publishes it, in this order: lazy setup, common styling,
     * buildContent, the tap intent labelled with id, channel choice on API 26+, build, then
     * publish. Below API 31 the notification is posted with notify. From API 31 it goes through
     * startForeground on the attached service, falling back to notify when there is no service or
     * the system refuses the foreground start.
     */
    public final void showNotification(Context context, String id, boolean playSound, Function1<? super NotificationCompat.Builder, Unit> buildContent) {
        // Only the first call creates the manager and the builder. Later calls reuse them, so each
        // update starts from the previous update's state.
        if (this.notificationBuilder == null) {
            Object manager = ContextCompat.getSystemService(context, NotificationManager.class);
            if (manager == null) {
                throw new IllegalStateException("The class is not a supported system service.".toString());
            }
            this.notificationManager = (NotificationManager) manager;
            this.notificationBuilder = new NotificationCompat.Builder(context, "bot.trading.112233");
        }

        NotificationCompat.Builder builder = this.notificationBuilder;
        Intrinsics.checkNotNull(builder);
        
        // On API 26 and above the channel's sound governs, so this setting matters only on older
        // versions.
        if (!playSound) {
            builder.setSound(null);
        } else {
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        }

        builder.setColor(ContextCompat.getColor(context, R.color.secondary));
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setOngoing(true);
        builder.setPriority(Build.VERSION.SDK_INT >= 24 ? 3 : 0);
        builder.setCategory("service");

        NotificationCompat.Builder builderInstance = this.notificationBuilder;
        Intrinsics.checkNotNull(builderInstance);
        // buildContent runs synchronously here, so updates that load images delay publishing until
        // their bitmap is ready or fails.
        buildContent.invoke(builderInstance);

        builderInstance = this.notificationBuilder;
        Intrinsics.checkNotNull(builderInstance);
        // Rebuilt on every call, so tapping the notification delivers this update's id label.
        builderInstance.setContentIntent(this.createContentIntent(context, id));

        if (Build.VERSION.SDK_INT >= 26) {
            // Both channels are passed to createNotificationChannel on every call. A channel's
            // sound cannot change once created, so the silent and sound variants need distinct
            // ids.
            NotificationChannel silentChannel = new NotificationChannel("bot.trading.112233", context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel soundChannel = new NotificationChannel("bot.trading.112233.sound", context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);

            silentChannel.setSound(null, null);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // The sound channel plays the default notification sound with notification-usage audio
            // attributes.
            soundChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);

            NotificationManager manager = this.notificationManager;
            if (manager != null) {
                manager.createNotificationChannel(silentChannel);
            }
            manager = this.notificationManager;
            if (manager != null) {
                manager.createNotificationChannel(soundChannel);
            }

            // Before a sounding update, the foreground notification is removed and all
            // notifications are cancelled. The update is then posted anew on the sound channel
            // instead of updating the one already shown on the silent channel.
            if (playSound) {
                Service service = this.service;
                if (service != null) {
                    service.stopForeground(true);
                }
                manager = this.notificationManager;
                if (manager != null) {
                    manager.cancelAll();
                }
            }

            // Later silent updates switch the shared builder back to the silent channel, because
            // the channel id persists on the builder.
            if (playSound) {
                builderInstance = this.notificationBuilder;
                Intrinsics.checkNotNull(builderInstance);
                builderInstance.setChannelId("bot.trading.112233.sound");
            } else {
                builderInstance = this.notificationBuilder;
                Intrinsics.checkNotNull(builderInstance);
                builderInstance.setChannelId("bot.trading.112233");
            }
        }

        builderInstance = this.notificationBuilder;
        Intrinsics.checkNotNull(builderInstance);
        Notification notification = builderInstance.build();
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT < 31) {
                // From API 26 to 30 updates are only posted, never promoted to the foreground
                // here.
                postNotification(notification);
            } else {
                try {
                    Unit started = null;
                    Service service = this.service;
                    if (service != null) {
                        // Starting the foreground again with the same id replaces the current
                        // foreground notification with this update.
                        service.startForeground(112233, notification);
                        started = Unit.INSTANCE;
                    }
                    // without a service the notification is posted directly
                    if (started == null) {
                        // With no attached service, started stays null and the update is posted
                        // with notify.
                        postNotification(notification);
                    }
                } catch (ForegroundServiceStartNotAllowedException exception) {
                    postNotification(notification);
                }
            }
        } else {
            // Below API 26 updates are always posted directly.
            postNotification(notification);
        }
    }

    /**
     * Builds the tap action. It targets MainActivity.Companion's activity class when one is set,
     * otherwise the package's launch intent, and tags it with the NOTIFICATION extra and a fixed
     * action.
     */
    public final PendingIntent createContentIntent(Context context, String id) {
        MainActivity.Companion companion = MainActivity.Companion;
        Intent intent = companion.getActivityClass() == null ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()) : new Intent(context, companion.getActivityClass());
        // putExtra returns the same Intent, so the intent passed to getActivity below carries both
        // the extra and the action.
        Intent contentIntent = intent != null ? intent.putExtra("NOTIFICATION", id) : null;
        if (contentIntent != null) {
            contentIntent.setAction("bot.trading.112233");
        }
        // Request code 0 and the same action on every call make each update's PendingIntent match
        // the previous one, because matching ignores extras.
        return PendingIntent.getActivity(context, 0, intent, 201326592);
    }

    @Override
    public final void attach(Service service) {
        // Must be called before updates can be promoted to the foreground in showNotification;
        // stop and getService also rely on it.
        this.service = service;
    }

    @Override
    public final void setEnabled(boolean active) {
        // true silences the connecting and connected updates until it is set back to false.
        this.active = active;
    }

    @Override
    public final void setUserProperty(String profit, String endBalance) {
        Intrinsics.checkNotNullParameter(profit, "profit");
        Intrinsics.checkNotNullParameter(endBalance, "endBalance");
        final class WinUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
            public WinUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(NotificationCompat.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "it");
                // The title is the profit-limit label followed by a space and the profit text; the
                // body adds the earned amount and the stopped notice.
                builder.setContentTitle(BotNotifier.this.context.getString(R.string.bot_settings_limit_profit) + " " + profit);
                builder.setContentText(BotNotifier.this.context.getString(R.string.you_have_earned_text, endBalance) + ". "
                        + BotNotifier.this.context.getString(R.string.robot_was_stopped_title_text));
                removeLargeIcon(BotNotifier.this, builder);
                removeProgress(BotNotifier.this, builder);
                return Unit.INSTANCE;
            }
        }
        Function1<NotificationCompat.Builder, Unit> updateNotification = new WinUpdate();
        // true means the win update replaces the shown notification on the sound channel.
        showNotification(this.context, "Win", true, updateNotification);
    }

    @Override
    public final void log(String loss, String endBalance) {
        Intrinsics.checkNotNullParameter(loss, "loss");
        Intrinsics.checkNotNullParameter(endBalance, "endBalance");
        final class LossUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
            public LossUpdate() {
                super(1);
            }

            @Override
            public final Unit invoke(NotificationCompat.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "it");
                // The loss title and body mirror the win update, using the loss-limit strings and
                // a space separator.
                builder.setContentTitle(BotNotifier.this.context.getString(R.string.bot_settings_limit_loss_title) + " " + loss);
                builder.setContentText(BotNotifier.this.context.getString(R.string.notification_loss_limit_text, endBalance) + " "
                        + BotNotifier.this.context.getString(R.string.robot_was_stopped_title_text));
                removeLargeIcon(BotNotifier.this, builder);
                removeProgress(BotNotifier.this, builder);
                return Unit.INSTANCE;
            }
        }
        Function1<NotificationCompat.Builder, Unit> updateNotification = new LossUpdate();
        // The loss update also plays a sound, through the same cancel-and-switch path as the win
        // update.
        showNotification(this.context, "Loss", true, updateNotification);
    }

    public final void postNotification(Notification notification) {
        NotificationManager manager = this.notificationManager;
        if (manager != null) {
            // Posting under the fixed id 112233 replaces whatever notification this class posted
            // before.
            manager.notify(112233, notification);
        }
    }

    @Override
    public final Service getService() {
        return this.service;
    }
}
