package unnamed;

import android.view.View;

import com.alvatra.bot.R;

public final class OfflineMessageAdapterDelegate extends ViewHolderFactory<OfflineMessage> {
   public OfflineMessageAdapterDelegate() {
      super(14, R.layout.dg_item_offline_message);
   }

   @Override
   public final ViewHolder<OfflineMessage> createHolder(View view) {
      return new OfflineViewHolder(view);
   }
}
