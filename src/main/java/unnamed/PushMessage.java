package unnamed;

import com.fensanix.sdk.model.pojo.push.Notification;
import com.fensanix.sdk.model.pojo.push.U;

import kotlin.jvm.internal.Intrinsics;

/**
 * A chat push as it arrives through FCM: who it is for ("u": the push id and the user) and what to
 * show ("notification": the text key and its arguments).
 */
public final class PushMessage {
    public final U u;
    public final Notification notification;

    public PushMessage(U u, Notification notification) {
        Intrinsics.checkNotNullParameter(u, "u");
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.u = u;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        return "PushMessage(u=" + u + ", notification=" + notification + ')';
    }
}
