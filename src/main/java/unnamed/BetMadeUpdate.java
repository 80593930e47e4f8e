/*
 * Applies a "bet made" update to BotNotifier's shared notification builder.
 * BotNotifier.reportEvent creates it with an optional title, subtitle, image URL and progress, and
 * showNotification invokes it. A null argument leaves the matching builder field with whatever an
 * earlier update set.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BetMadeUpdate extends Lambda<Unit> implements Function1<NotificationCompat.Builder, Unit> {
    public final String $imageUrl;
    public final Integer $progressPercent;
    public final String $seconds;
    public final String $subtitle;
    public final BotNotifier this$0;

    public BetMadeUpdate(String title, String subtitle, String imageUrl, Integer progressPercent, BotNotifier botNotifier) {
        super(1);
        // The field $seconds holds the title, and invoke puts it in the content title.
        this.$seconds = title;
        this.$subtitle = subtitle;
        this.$imageUrl = imageUrl;
        this.$progressPercent = progressPercent;
        this.this$0 = botNotifier;
    }

    @Override
    public final Unit invoke(NotificationCompat.Builder notificationBuilder) {
        Intrinsics.checkNotNullParameter(notificationBuilder, "it");
        String title = this.$seconds;
        if (title != null) {
            notificationBuilder.setContentTitle(title);
        }
        String subtitle = this.$subtitle;
        if (subtitle != null) {
            notificationBuilder.setContentText(subtitle);
        }
        String imageUrl = this.$imageUrl;
        if (imageUrl != null) {
            Bitmap bitmap = null;
            try {
                // The bitmap loads synchronously on the thread running showNotification, so invoke
                // blocks until the image arrives or loading throws.
                bitmap = ImageLoader.loadBitmapBlocking(this.this$0.context, imageUrl);
            } catch (Exception exception) {
                // an image that fails to load is left out
            }
            // When loading failed, bitmap is still null here, so this clears any large icon left
            // by an earlier update instead of keeping it.
            notificationBuilder.setLargeIcon(bitmap);
        }
        Integer progress = this.$progressPercent;
        if (progress != null) {
            // With a maximum of 100, the percent is used as is; for example, 40 fills 40 of 100 on
            // a determinate bar.
            notificationBuilder.setProgress(100, progress.intValue(), false);
        }
        return Unit.INSTANCE;
    }
}
