/*
 * Handles an incoming socket message by passing its id and data to the dialog owner's setName.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

public final class AgentMessageHandler implements SocketMessageDelegate {
    public final DialogOwner agentRepository;

    public AgentMessageHandler(DialogOwner agentRepository) {
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
        this.agentRepository = agentRepository;
    }

    @Override
    public final void handle(SocketMessage socketMessage) {
        String id = socketMessage.getId();
        // Messages without an id are dropped, and null data becomes an empty name rather than
        // null.
        if (id != null) {
            String value = socketMessage.getData();
            this.agentRepository.setName(id, value == null ? "" : value);
        }
    }
}
