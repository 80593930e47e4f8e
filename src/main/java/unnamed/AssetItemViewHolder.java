/*
 * Inflates the trading-asset list row and keeps a view binding to it, so callers can reach the
 * row's root, nested container, icon, title and subtitle views through the ListItemViewHolder
 * getters. createView() must run first: it inflates the layout, looks up the four child views by
 * id in a fixed order and stores the binding. destroyView() drops the binding again. Each getter
 * reads the stored binding and fails its null check when none is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The binding exists only between createView() and destroyView(). Every getter fails its null check if
 * called outside that window.
 */
public final class AssetItemViewHolder implements ListItemViewHolder {
    /**
     * Null before createView() succeeds and after destroyView(); a createView() that throws leaves
     * the previous value unchanged.
     */
    public ItemTradingAssetBinding binding;

    @Override
    public View getContainerView() {
        ItemTradingAssetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Returns the nested includes_views layout, not the row root that getItemView() returns.
        LinearLayout includesViews = (LinearLayout) binding.includesViews;
        Intrinsics.checkNotNullExpressionValue(includesViews, "bindingProvider.includesViews");
        return includesViews;
    }

    /**
     * Leaves the binding in place; only destroyView() clears it.
     */
    @Override
    public final void reset() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false the parent only supplies layout parameters, and the row is
        // returned without being added to it.
        View view = inflater.inflate(R.layout.item_trading_asset, parent, false);
        // The cast assumes the layout's root element is a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout root = (LinearLayout) view;
        // Tracks the id of the view currently looked up, for the error message
        int missingId = R.id.asset_icon;
        // The lookups are nested, so the first missing child stops the chain; for example, if
        // asset_name is absent, missingId still holds R.id.asset_name when the exception below is
        // built.
        ImageView assetIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.asset_icon);
        if (assetIcon != null) {
            missingId = R.id.asset_name;
            TextView assetName = (TextView) ViewBindings.findChildViewById(view, R.id.asset_name);
            if (assetName != null) {
                missingId = R.id.asset_percents;
                TextView assetPercents = (TextView) ViewBindings.findChildViewById(view, R.id.asset_percents);
                if (assetPercents != null) {
                    missingId = R.id.includes_views;
                    LinearLayout includesViews = (LinearLayout) ViewBindings.findChildViewById(view, R.id.includes_views);
                    if (includesViews != null) {
                        // The root is passed twice, so getItemView() returns the same view that
                        // createView() returned.
                        this.binding = new ItemTradingAssetBinding(root, root, assetIcon, assetName, assetPercents, includesViews);
                        Intrinsics.checkNotNullExpressionValue(root, "bindingProvider.root");
                        return root;
                    }
                }
            }
        }

        // getResourceName gives the id's full package:type/entry name, so the message names the
        // missing view instead of a raw integer.
        String res = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public final void destroyView() {
        // After this, every getter throws until createView() runs again.
        this.binding = null;
    }

    @Override
    public View getItemView() {
        ItemTradingAssetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout assetContainer = (LinearLayout) binding.assetContainer;
        Intrinsics.checkNotNullExpressionValue(assetContainer, "bindingProvider.assetContainer");
        return assetContainer;
    }

    @Override
    public ImageView getIcon() {
        ItemTradingAssetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView assetIcon = (ImageView) binding.assetIcon;
        Intrinsics.checkNotNullExpressionValue(assetIcon, "bindingProvider.assetIcon");
        return assetIcon;
    }

    @Override
    public TextView getTitle() {
        ItemTradingAssetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView assetName = binding.assetName;
        Intrinsics.checkNotNullExpressionValue(assetName, "bindingProvider.assetName");
        return assetName;
    }

    @Override
    public TextView getSubtitle() {
        ItemTradingAssetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView assetPercents = binding.assetPercents;
        Intrinsics.checkNotNullExpressionValue(assetPercents, "bindingProvider.assetPercents");
        return assetPercents;
    }
}
