package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The agents the chat knows, and whether they have been read from the database yet.
 */
public final class AgentListState {
    public final boolean loaded;
    public final List<Agent> agents;

    public AgentListState(boolean loaded, List<Agent> agents) {
        this.loaded = loaded;
        this.agents = agents;
    }

    public AgentListState() {
        this(false, Collections.emptyList());
    }

    public static AgentListState copy(AgentListState state, List<Agent> agents) {
        return new AgentListState(state.loaded, agents);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AgentListState && ((AgentListState) other).loaded == loaded && ((AgentListState) other).agents.equals(agents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loaded, agents);
    }
}
