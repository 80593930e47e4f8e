/*
 * Transition callback that, when the transition starts, has transitionImpl replace targets for the
 * enter, shared-element and exit transitions. Each call passes the transition, its view list and
 * null. Any transition that is null is skipped. The constructor always leaves the shared-element
 * pair null, so only enter and exit are handled for these objects.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentTransitionSet extends TransitionCallback {
   public final TransitionImpl transitionImpl;
   public final Object enterTransition;
   public final ArrayList enterViews;
   public final Object sharedElementTransition;
   public final ArrayList sharedElementViews;
   public final Object exitTransition;
   public final ArrayList exitViews;

   @Override
   public final void onEnd(TransitionVisitor visitor) {
      // Passes this callback to the visitor's detach once the transition ends.
      visitor.detach(this);
   }

   @Override
   public final void onStart() {
      if (this.enterTransition != null) {
         this.transitionImpl.replaceTargets(this.enterTransition, this.enterViews, null);
      }

      if (this.sharedElementTransition != null) {
         this.transitionImpl.replaceTargets(this.sharedElementTransition, this.sharedElementViews, null);
      }

      if (this.exitTransition != null) {
         this.transitionImpl.replaceTargets(this.exitTransition, this.exitViews, null);
      }
   }

   public FragmentTransitionSet(TransitionImpl transitionImpl, Object enterTransition, ArrayList enterViews, Object exitTransition, ArrayList exitViews) {
      super();
      this.transitionImpl = transitionImpl;
      this.enterTransition = enterTransition;
      this.enterViews = enterViews;
      // There is no shared-element transition here, so onStart always skips that branch.
      this.sharedElementTransition = null;
      this.sharedElementViews = null;
      this.exitTransition = exitTransition;
      this.exitViews = exitViews;
   }
}
