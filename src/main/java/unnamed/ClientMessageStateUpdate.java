/*
 * State update that requires the incoming state to be non-null but otherwise ignores it, returning
 * a fresh PendingState that holds the captured client message.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientMessageStateUpdate extends Lambda implements Function1 {
    public final ClientMessage message;

    public ClientMessageStateUpdate(ClientMessage message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((PendingState) p1, "state");
        ClientMessage message = this.message;
        return new PendingState(message);
    }
}
