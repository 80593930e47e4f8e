package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Rebuilds agent state. Every agent is copied and passed to the owner, then an EmptyStatus copy of
 * each mapped agent follows.
 */
public final class StateReducer2 extends LambdaImpl implements ParamFunction {
    public final DialogOwner owner;

    public StateReducer2(DialogOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object convert(Object p1) {
        AgentListState state = (AgentListState) p1;
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList agents = new ArrayList<>();
        Iterable currentAgents = state.agents;
        // Sized from the agent collection, or 10 when its size is unknown.
        ArrayList copies = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(currentAgents, 10));

        for (Agent agent : (Iterable<Agent>) currentAgents) {
            copies.add(Agent.copy(agent, null, null, null, null, false, 31));
        }

        agents.addAll(copies);
        DialogOwner owner = this.owner;

        for (Agent agent : (ArrayList<Agent>) agents) {
            DialogOwner.updateAgent(owner, agent);
        }

        Iterable entries = this.owner.agentMap.entrySet();
        DialogOwner owner1 = this.owner;

        // The map-based updates run after the list-based ones for the same owner.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            DialogOwner.updateAgent(owner1, Agent.copy((Agent) entry.getValue(), ViewStatus.EmptyStatus.INSTANCE, null, null, null, false, 61));
        }

        // The returned list holds the first copies only, not the EmptyStatus copies.
        return new AgentListState(true, agents);
    }
}
