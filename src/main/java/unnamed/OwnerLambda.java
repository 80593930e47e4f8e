/*
 * One-argument callback that, given a PendingState, resets the owner presenter's search query to
 * an empty string and ignores the state's contents.
 */
package unnamed;

public final class OwnerLambda extends n23 implements c02 {
   public final SearchPresenter owner;

   public OwnerLambda(SearchPresenter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object h(Object state) {
      gi5.f((PendingState)state, "it");
      this.owner.searchQuery.update("");
      return po6.a;
   }
}
