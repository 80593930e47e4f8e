/*
 * Drawable container that chooses which child to show by matching the current view state against
 * each child's state set. Children and their state sets live in a SelectorState that drawables
 * built from one constant state share until mutate copies the sets. On each state change the first
 * matching child is selected; if none matches, a wildcard lookup supplies the fallback. Drawables
 * made from the shared state go through the two-argument constructor, which wraps a new
 * SelectorState and applies the current state at once.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StatefulSelectorDrawable extends BaseDrawableContainer {
   public StatefulSelectorDrawable.SelectorState selectorState;
   /**
    * Keeps mutate to one run per drawable, so the state sets are copied at most once.
    */
   public boolean mutated;

   @Override
   public final void applyTheme(Resources.Theme theme) {
      super.applyTheme(theme);
      // Runs the state match again after theming, so the selected child follows the current state.
      this.onStateChange(this.getState());
   }

   @Override
   public void setConstantState(BaseDrawableContainer.ContainerState state) {
      this.containerState = state;
      // When currentIndex is below 0, no child is looked up in the new state.
      if (this.currentIndex >= 0) {
         Drawable drawable = state.getChild(this.currentIndex);
         this.currentDrawable = drawable;
         if (drawable != null) {
            this.prepareDrawable(drawable);
         }
      }

      this.previousDrawable = null;
      // selectorState changes only when the new state is a SelectorState; any other ContainerState
      // leaves the previous one in place.
      if (state instanceof StatefulSelectorDrawable.SelectorState) {
         this.selectorState = (StatefulSelectorDrawable.SelectorState)state;
      }

   }

   public StatefulSelectorDrawable.SelectorState cloneState() {
      return new StatefulSelectorDrawable.SelectorState(this.selectorState, this, null);
   }

   @Override
   public BaseDrawableContainer.ContainerState newConstantState() {
      return this.cloneState();
   }

   @Override
   public Drawable mutate() {
      if (!this.mutated) {
         super.mutate();
         // Replaces the state's stateSets with copies of each inner array. Later edits through
         // this state no longer touch the arrays it held before.
         this.selectorState.cloneStateSets();
         this.mutated = true;
      }

      return this;
   }

   @Override
   public boolean onStateChange(int[] stateSet) {
      boolean changed = super.onStateChange(stateSet);
      // indexOfMatch returns -1 when no child matches.
      int match = this.selectorState.indexOfMatch(stateSet);
      int index = match;
      // If nothing matched, a second lookup with StateSet.WILD_CARD gives the fallback index,
      // which can itself be -1.
      if (match < 0) {
         index = this.selectorState.indexOfMatch(StateSet.WILD_CARD);
      }

      // selectDrawable sits before the ||, so it always runs. The result is true if either the
      // base class or the selection reported a change.
      return this.selectDrawable(index) || changed;
   }

   @Override
   public boolean isStateful() {
      return true;
   }

   public StatefulSelectorDrawable() {
   }

   public StatefulSelectorDrawable(StatefulSelectorDrawable.SelectorState state, Resources resources) {
      this.setConstantState(new StatefulSelectorDrawable.SelectorState(state, this, resources));
      this.onStateChange(this.getState());
   }

   public static class SelectorState extends BaseDrawableContainer.ContainerState {
      public int[][] stateSets;

      public SelectorState(StatefulSelectorDrawable.SelectorState original, StatefulSelectorDrawable owner, Resources resources) {
         super(original, owner, resources);
         if (original != null) {
            // Shares the original's arrays instead of copying them; mutate makes the copies later.
            this.stateSets = original.stateSets;
         } else {
            // A new state starts with one null slot for each entry of drawables.
            this.stateSets = new int[this.drawables.length][];
         }

      }

      @Override
      public Drawable newDrawable() {
         return new StatefulSelectorDrawable(this, null);
      }

      @Override
      public Drawable newDrawable(Resources resources) {
         return new StatefulSelectorDrawable(this, resources);
      }

      @Override
      public void cloneStateSets() {
         int[][] stateSets = this.stateSets;
         int[][] copy = new int[stateSets.length][];

         // Null entries stay null; every non-null inner array is cloned.
         for(int i = copy.length - 1; i >= 0; --i) {
            copy[i] = this.stateSets[i] != null ? (int[])this.stateSets[i].clone() : null;
         }

         this.stateSets = copy;
      }

      public final int indexOfMatch(int[] stateSet) {
         int[][] stateSets = this.stateSets;
         // Scans indexes 0 to childCount - 1 in order, so the lowest matching index wins when
         // several children match.
         int count = this.childCount;

         for(int i = 0; i < count; ++i) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
               return i;
            }
         }

         return -1;
      }
   }
}
