/*
 * Fans socket messages out to every connected subscriber. While nobody is subscribed, messages are
 * queued, and the queue is replayed to the next subscriber that connects.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class SocketMessageBroker implements SocketEventListener {
    /**
     * Kept in connection order, so delivery follows that order.
     */
    public final ArrayList subscribers = new ArrayList();
    /**
     * Holds messages in arrival order until a subscriber connects.
     */
    public final LinkedList<Object> pendingMessages = new LinkedList<>();

    @Override
    public final void onMessage(SocketMessage message) {
        // Messages are buffered until the first subscriber connects
        if (this.subscribers.isEmpty()) {
            this.pendingMessages.add(message);
            return;
        }
        Iterator iterator = this.subscribers.iterator();
        while (iterator.hasNext()) {
            ((SocketMessageListener) iterator.next()).onMessage(message);
        }
    }

    @Override
    public final void onConnect(SocketMessageListener subscriber) {
        // The subscriber is added before the replay, so it is already in the list if a new message
        // arrives during the replay.
        this.subscribers.add(subscriber);
        if (!this.pendingMessages.isEmpty()) {
            Iterator iterator = this.pendingMessages.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // Buffered items may be Strings or SocketMessages.
                if (next instanceof String) {
                    subscriber.onMessage((String) next);
                } else if (next instanceof SocketMessage) {
                    subscriber.onMessage((SocketMessage) next);
                }
            }
            // Clearing the queue means only the subscriber that drains it gets the backlog. For
            // example, if two messages arrive while empty, A gets both when it connects, and B,
            // connecting later, gets neither.
            this.pendingMessages.clear();
        }
    }

    @Override
    public final void onDisconnect(SocketMessageListener subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // Removes one occurrence; once the list is empty again, new messages are queued.
        this.subscribers.remove(subscriber);
    }
}
