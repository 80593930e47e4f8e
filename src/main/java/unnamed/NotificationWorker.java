package unnamed;

import com.fensanix.sdk.model.pojo.push.Notification;

/**
 * Shows the notification a chat push asks for.
 */
public interface NotificationWorker {
    void show(Notification notification);
}
