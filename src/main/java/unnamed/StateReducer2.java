/*
 * Reducer that copies every agent in the current state and registers each copy with the owner. It
 * then re-registers every agent in the owner's map with an empty view status. It returns a state
 * flagged true that holds the copies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;

public final class StateReducer2 extends Lambda<AgentListState> implements Function1<AgentListState, AgentListState> {
    public final DialogOwner owner;

    public StateReducer2(DialogOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final AgentListState invoke(AgentListState p1) {
        AgentListState state = p1;
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList agents = new ArrayList<>();
        Iterable currentAgents = state.agents;
        ArrayList copies = new ArrayList<>(state.agents.size());

        for (Agent agent : (Iterable<Agent>) currentAgents) {
            copies.add(Agent.copy(agent, null, null, null, null, null, false, 31));
        }

        agents.addAll(copies);
        DialogOwner owner = this.owner;

        for (Agent agent : (ArrayList<Agent>) agents) {
            DialogOwner.putAgent(owner, agent);
        }

        // This runs after the first loop, so it covers the agents just put as well as any the
        // owner already held.
        Iterable entries = this.owner.agents.entrySet();
        DialogOwner owner1 = this.owner;

        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            DialogOwner.putAgent(owner1, Agent.copy((Agent) entry.getValue(), null, ViewStatus.EmptyStatus.INSTANCE, null, null, null, false, 61));
        }

        // The returned list holds the first copies, not the empty-status versions pushed to the
        // owner in the loop above.
        return new AgentListState(true, agents);
    }
}
