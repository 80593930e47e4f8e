/*
 * Update lambda that replaces the holder's state with a ChatTypingState carrying the typing flag
 * captured at construction; ChatStateStore.setTyping runs it on the dispatching thread.
 */
package unnamed;

public final class ChatVisibilityUpdate extends n23 implements c02 {
   public final boolean typing;

   public ChatVisibilityUpdate(boolean var1) {
      super(1);
      this.typing = var1;
   }

   @Override
   public final Object h(Object var1) {
      AbstractStateHolder.Update var2 = (AbstractStateHolder.Update)var1;
      gi5.f(var2, "$this$updateStateInDispatchingThread");
      var2.state = new ChatTypingState(this.typing);
      return po6.a;
   }
}
