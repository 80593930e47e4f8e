/*
 * Adapter delegate that pairs the constant 14 with the offline message layout and wraps each
 * inflated view in an OfflineViewHolder.
 */
package unnamed;

import android.view.View;

import com.alvatra.bot.R;

public final class OfflineMessageAdapterDelegate extends ViewHolderFactory<Object> {
   public OfflineMessageAdapterDelegate() {
      super(14, R.layout.dg_item_offline_message);
   }

   @Override
   public final ItemHolder<Object> createHolder(View view) {
      return new OfflineViewHolder(view);
   }
}
