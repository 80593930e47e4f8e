package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Sets inner on the agent stored under outer, creating that agent if absent.
 */
public final class SaveStateUpdate extends n23 implements c02 {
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
   public final Object h(Object var1) {
      AgentsState var8 = (AgentsState)var1;
      gi5.f(var8, "state");
      Agent var3 = (Agent)this.owner.agents.get(this.outer);
      Agent var4;
      if (var3 == null) {
         var4 = null;
      } else {
         var4 = Agent.copy$default(var3, null, null, null, this.inner, false, 47);
      }

      if (var4 == null) {
         var4 = new Agent(this.outer, null, null, null, this.inner, false, 46);
      }

      // The agent is stored before anyone is notified.
      DialogOwner.storeAgent(this.owner, var4);
      DialogOwner.notifyAgentChanged(this.owner, var4);
      // The returned list is rebuilt from owner.agents after the store, in map iteration order.
      Iterable var7 = this.owner.agents.entrySet();
      ArrayList var5 = new ArrayList<>(ig0.I(var7, 10));

      for (Map.Entry var6 : (Iterable<Map.Entry>)var7) {
         var5.add((Agent)var6.getValue());
      }

      return AgentsState.copy$default(var8, var5, 1);
   }
}
