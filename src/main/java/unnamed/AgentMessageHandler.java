package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

public final class AgentMessageHandler implements SocketMessageDelegate {
    public final fb agentRepository;

    public AgentMessageHandler(fb agentRepository) {
        gi5.f(agentRepository, "agentRepository");
        this.agentRepository = agentRepository;
    }

    @Override
    public final void handle(SocketMessage socketMessage) {
        String id = socketMessage.c;
        // Messages without an id are ignored.
        if (id != null) {
            String value = socketMessage.b;
            // A missing value is stored as an empty string, so the repository never receives null
            // here.
            this.agentRepository.g(id, value == null ? "" : value);
        }
    }
}
