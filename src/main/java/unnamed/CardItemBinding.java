/*
 * View binding holding a ConstraintLayout root, a MaterialCardView and a title TextView. The
 * caller supplies all three views already resolved, and getView returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewProvider {
   public final ConstraintLayout rootView;
   public final MaterialCardView card;
   public final TextView title;

   public CardItemBinding(ConstraintLayout rootView, MaterialCardView card, TextView title) {
      this.rootView = rootView;
      this.card = card;
      this.title = title;
   }

   @Override
   public final View getView() {
      return this.rootView;
   }
}
