/*
 * Handles the socket message that carries a URL path: a message with data stores it, and one
 * without data is logged and dropped.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

public final class SocketMessageHandler implements SocketMessageDelegate {
    public final SdkStorage storage;

    public SocketMessageHandler(SdkStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    @Override // unnamed.SocketMessageDelegate
    public final void handle(SocketMessage socketMessage) {
        String data = socketMessage.getData();
        if (data == null) {
            // Nothing is stored when data is null, so the previously saved path stays.
            ChatSdk.INSTANCE.log("There is message \"atom/me.url.path\" without data property");
            return;
        }
        this.storage.saveUrlPath(data);
    }
}
