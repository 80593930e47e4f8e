package unnamed;

import java.util.Map;

/**
 * Routes each push message to the delegate registered under its identity key.
 */
public final class PushMessageDispatcher implements PushHandler {
    public final Map<String, PushDelegate> delegates;


    public PushMessageDispatcher(Map<String, ? extends PushDelegate> pushDelegateMap) {
        this.delegates = (Map<String, PushDelegate>) pushDelegateMap;
    }

    @Override
    public final void handle(NotificationData notificationData) {
        Logger2 instance = Logger2.INSTANCE;
        instance.log("Push message \"" + notificationData + "\"");
        PushDelegate pushDelegate = this.delegates.get(notificationData.identity.key);
        if (pushDelegate != null) {
            pushDelegate.handle(notificationData);
        } else {
            // A message with an unknown key is logged as a warning and dropped. Nothing is thrown.
            instance.warn("There is no delegate to handle push message");
            instance.warn(Intrinsics.stringPlus(" --> key=", notificationData.identity.key));
        }
    }
}
