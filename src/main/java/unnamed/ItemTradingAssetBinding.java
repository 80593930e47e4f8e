package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one trading asset row (item_trading_asset), looked up by AssetItemViewHolder.
 */
public final class ItemTradingAssetBinding {
    public final LinearLayout rootView;
    public final LinearLayout assetContainer;
    public final ImageView assetIcon;
    public final TextView assetName;
    public final TextView assetPercents;
    public final LinearLayout includesViews;

    public ItemTradingAssetBinding(LinearLayout rootView, LinearLayout assetContainer, ImageView assetIcon, TextView assetName, TextView assetPercents, LinearLayout includesViews) {
        this.rootView = rootView;
        this.assetContainer = assetContainer;
        this.assetIcon = assetIcon;
        this.assetName = assetName;
        this.assetPercents = assetPercents;
        this.includesViews = includesViews;
    }

    public View getRoot() {
        return this.rootView;
    }
}
