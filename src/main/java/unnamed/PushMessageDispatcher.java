/*
 * Routes each push message to the handler registered under its notification key. It logs every
 * message, and warns with the key when no handler matches.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PushMessageDispatcher implements PushHandler {
    public final Map<String, PushHandler> delegates;


    public PushMessageDispatcher(Map<String, ? extends PushHandler> pushDelegateMap) {
        this.delegates = (Map<String, PushHandler>) pushDelegateMap;
    }

    @Override
    public final void handle(PushMessage notificationData) {
        ChatSdk instance = ChatSdk.INSTANCE;
        instance.log("Push message \"" + notificationData + "\"");
        // Each key selects one handler; an unknown key is not an error and only produces two
        // warnings.
        PushHandler pushDelegate = this.delegates.get(notificationData.notification.getKey());
        if (pushDelegate != null) {
            pushDelegate.handle(notificationData);
        } else {
            instance.warn("There is no delegate to handle push message");
            instance.warn(Intrinsics.stringPlus(" --> key=", notificationData.notification.getKey()));
        }
    }
}
