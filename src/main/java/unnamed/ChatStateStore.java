/*
 * Holds chat UI state on top of AbstractStateHolder, seeding it at construction from what storage
 * reads back. resetState and clear post updates to run on the repository thread, while setTyping
 * posts a ChatVisibilityUpdate to run on the dispatching thread. getState and getStateFlow only
 * read the holder's state and stateStore fields.
 */
package unnamed;

public final class ChatStateStore extends AbstractStateHolder<ChatState> implements ChatStateApi {
   public final StorageProvider storage;

   public ChatStateStore(StorageProvider var1, SchedulerProvider var2) {
      // Because super must run first, storage.read() is called before the gi5.f checks on the next
      // lines.
      super(var2, "ChatState", new ChatState(UiHelpers.isFuture(var1.read()), 1));
      gi5.f(var1, "storage");
      gi5.f(var2, "schedulers");
      this.storage = var1;
   }

   @Override
   public final ChatState getState() {
      return this.state;
   }

   @Override
   public final void resetState() {
      // Moves to the initial state and emits a refresh effect
      final class RefreshUpdate extends n23 implements c02 {
         RefreshUpdate() {
            super(1);
         }

         @Override
         public final Object h(Object var1) {
            AbstractStateHolder.Update var2 = (AbstractStateHolder.Update)var1;
            gi5.f(var2, "$this$updateStateInRepositoryThread");
            var2.state = ChatStateInitial.INSTANCE;
            var2.effect = new ChatStateRefresh(ChatStateStore.this);
            return po6.a;
         }
      }
      AbstractStateHolder.updateStateInRepositoryThread$default(this, 0L, new RefreshUpdate(), 1, null);
   }

   @Override
   public final StateStore<ChatState> getStateFlow() {
      return this.stateStore;
   }

   @Override
   public final void clear() {
      // Unlike resetState, this sets the DefaultStateProvider state through the shared
      // ResetStateUpdate and emits no effect.
      AbstractStateHolder.updateStateInRepositoryThread$default(this, 0L, ResetStateUpdate.INSTANCE, 1, null);
   }

   @Override
   public final void setTyping(boolean var1) {
      this.updateStateInDispatchingThread(new ChatVisibilityUpdate(var1));
   }
}
