/*
 * State reducer that sets inner on the agent stored under outer in the owner's agents map,
 * creating that agent if it is missing. It then stores the agent back in the owner, notifies the
 * owner, and returns a copy of the given state. That copy lists every agent in map order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;

public final class SaveStateUpdate extends Lambda<AgentListState> implements Function1<AgentListState, AgentListState> {
   public final DialogOwner owner;
   public final String outer;
   public final String inner;

   public SaveStateUpdate(DialogOwner var1, String var2, String var3) {
      super(1);
      this.owner = var1;
      this.outer = var2;
      this.inner = var3;
   }

   @Override
   public final AgentListState invoke(AgentListState var1) {
      AgentListState var8 = var1;
      Intrinsics.checkNotNullParameter(var8, "state");
      Agent var3 = (Agent)this.owner.agents.get(this.outer);
      Agent var4;
      if (var3 == null) {
         var4 = null;
      } else {
         var4 = Agent.copy(var3, null, null, null, null, this.inner, false, 47);
      }

      // Reached when no agent existed under outer; the new agent takes outer as its key value and
      // inner in the same field the copy above sets.
      if (var4 == null) {
         var4 = new Agent(this.outer, null, null, null, this.inner, false, 46);
      }

      // The agent is stored before the list is built, so the returned state already includes the
      // new or changed agent.
      DialogOwner.putAgent(this.owner, var4);
      DialogOwner.notifyAgentChanged(this.owner, var4);
      Iterable var7 = this.owner.agents.entrySet();
      // The list is sized to the map and follows its entry order.
      ArrayList var5 = new ArrayList<>(this.owner.agents.size());

      for (Map.Entry var6 : (Iterable<Map.Entry>)var7) {
         var5.add((Agent)var6.getValue());
      }

      return AgentListState.copy(var8, var5);
   }
}
