/*
 * One-argument callback that takes a final URL, drops the captured URL from the session's pending
 * files and sends a new ClientMessage for the given URL in the Sending state.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientMessageSender extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChatSession session;
    public final String url;
    public final String type;

    @Override
    public final Unit invoke(String obj) {
        String url = obj;
        Intrinsics.checkNotNullParameter(url, "url");
        // The key removed is the captured url field, not the argument, so the pending entry is
        // found by the URL known when the callback was built.
        this.session.pendingFiles.remove(this.url);
        ChatSession chatSession = this.session;
        String type = this.type;
        Intrinsics.checkNotNullParameter(type, "type");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        // Seconds since the epoch: 1700000000123 ms becomes 1700000000.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        MessageStatus state = MessageStatus.Sending.INSTANCE;
        chatSession.sendMessage(new ClientMessage(uuid, currentTimeMillis, type, url, state));
        return Unit.INSTANCE;
    }

    public ClientMessageSender(ChatSession session, String url, String type) {
        super(1);
        this.session = session;
        this.url = url;
        this.type = type;
    }
}
