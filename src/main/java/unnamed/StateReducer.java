/*
 * State reducer that sets the name of the agent with the captured id in the owner's agents map,
 * creating the agent if it is absent. It then returns a copy of the state whose list is rebuilt
 * from the whole map. The map is updated and the change announced before the list is built, so the
 * returned state includes the renamed agent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class StateReducer extends Lambda<AgentListState> implements Function1<AgentListState, AgentListState> {
    public final String $agentId;
    public final String $agentName;
    public final DialogOwner this$0;

    @Override
    public final AgentListState invoke(AgentListState obj) {
        AgentListState state = obj;
        Intrinsics.checkNotNullParameter(state, "state");
        Agent agent = (Agent) this.this$0.agents.get(this.$agentId);
        Agent agent2 = null;
        if (agent != null) {
            agent2 = Agent.copy(agent, null, null, this.$agentName, null, null, false, 59);
        }
        if (agent2 == null) {
            // Reached when the map holds no agent for the id; the new agent is built from the id
            // and name alone.
            agent2 = new Agent(this.$agentId, null, this.$agentName, null, null, false, 58);
        }
        DialogOwner.putAgent(this.this$0, agent2);
        DialogOwner.notifyAgentChanged(this.this$0, agent2);
        Iterable iterable = this.this$0.agents.entrySet();
        ArrayList arrayList = new ArrayList(this.this$0.agents.size());
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add((Agent) ((Map.Entry) it.next()).getValue());
        }
        return AgentListState.copy(state, arrayList);
    }

    public StateReducer(DialogOwner dialogOwner, String str, String str2) {
        super(1);
        this.this$0 = dialogOwner;
        this.$agentId = str;
        this.$agentName = str2;
    }
}
