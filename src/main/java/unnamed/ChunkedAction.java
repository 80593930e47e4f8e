/*
 * Passes a keyframe list to the base source and builds a keyframe value evaluator over it.
 */
package unnamed;

import java.util.List;

public final class ChunkedAction extends ItemSourceBase {
   public ChunkedAction(List<KeyframeEntry<KeyframeValue>> items) {
      super(items, 1);
   }

   @Override
   public final ValueAnimationBase build() {
      return new KeyframeValueEvaluator((List)this.items);
   }
}
