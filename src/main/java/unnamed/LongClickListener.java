/*
 * Sends a view's long press to its AgentViewHolder, passing the string read from the holder
 * listener's agentRepositoryLoader, and always returns true to consume the event.
 */
package unnamed;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
   public final AgentViewHolder owner;

   public LongClickListener(AgentViewHolder owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onLongClick(View view) {
      AgentViewHolder holder = this.owner;
      gi5.f(holder, "this$0");
      holder.handleLongClick((String)((AgentListener)holder.listener).agentRepositoryLoader.d());
      return true;
   }
}
