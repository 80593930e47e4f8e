/*
 * Inflates the asset-selection bottom-sheet layout, checks that every required child view exists,
 * and keeps the resulting binding so the getters can hand out single views. Callers must call
 * createView before any getter and must not use the getters after destroyView, because each getter
 * null-checks the binding and fails when it is absent. The getters map interface roles onto layout
 * views; for example, the close button serves as the icon and the item description as the
 * subtitle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

/**
 * The trading assets sheet's views (TradingAssetsFragment): holds the view binding between
 * createView and destroyView.
 */
public final class ItemViewHolder implements BindingsView {
    /**
     * Null before createView and after destroyView; set only by a createView that finds every
     * required view.
     */
    public AssetSelectionBottomSheetDialogFragmentBinding binding;

    @Override
    public final SwitchMaterial getSwitchMaterial() {
        AssetSelectionBottomSheetDialogFragmentBinding binding = this.binding;
        // Fails with an exception if the binding is null, that is, outside the
        // createView–destroyView window; every getter repeats this guard.
        Intrinsics.checkNotNull(binding);
        SwitchMaterial materialSwitch = binding.itemSwitch;
        Intrinsics.checkNotNullExpressionValue(materialSwitch, "binding.itemSwitch");
        return materialSwitch;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With attachToRoot false the returned root is not yet attached to viewGroup; viewGroup
        // only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.asset_selection_bottom_sheet_dialog_fragment, viewGroup, false);
        // i always holds the ID being looked up, so if a lookup returns null the exception at the
        // end names that first missing view.
        int i = R.id.asset_selection_switch_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.asset_selection_switch_title);
        if (textView != null) {
            i = R.id.asset_text;
            // Some views, like this one, are only checked for presence and are not stored in the
            // binding.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.asset_text)) != null) {
                i = R.id.assets_selection_close_button;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.assets_selection_close_button);
                if (imageView != null) {
                    i = R.id.assets_selection_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.assets_selection_title)) != null) {
                        i = R.id.big_time;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.big_time)) != null) {
                            i = R.id.divider_asset_recycler;
                            // The three dividers are looked up untyped, since only their presence
                            // matters.
                            if (ViewBindings.findChildViewById(inflate, R.id.divider_asset_recycler) != null) {
                                i = R.id.divider_asset_switch;
                                if (ViewBindings.findChildViewById(inflate, R.id.divider_asset_switch) != null) {
                                    i = R.id.divider_header_switch;
                                    if (ViewBindings.findChildViewById(inflate, R.id.divider_header_switch) != null) {
                                        i = R.id.item_description;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_description);
                                        if (textView2 != null) {
                                            i = R.id.item_switch;
                                            SwitchMaterial materialSwitch = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.item_switch);
                                            if (materialSwitch != null) {
                                                i = R.id.item_switch_card;
                                                MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(inflate, R.id.item_switch_card);
                                                if (motionLayout != null) {
                                                    i = R.id.little_time;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.little_time)) != null) {
                                                        i = R.id.recycler;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                                                        if (recyclerView != null) {
                                                            // Every lookup succeeded; the root must be a
                                                            // FrameLayout, or this cast throws
                                                            // ClassCastException.
                                                            FrameLayout rootLayout = (FrameLayout) inflate;
                                                            // The binding keeps seven views: root, switch title,
                                                            // close button, description, switch, switch card and
                                                            // recycler.
                                                            this.binding = new AssetSelectionBottomSheetDialogFragmentBinding(rootLayout, textView, imageView, textView2, materialSwitch, motionLayout, recyclerView);
                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                            return rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final TextView getSubtitle() {
        AssetSelectionBottomSheetDialogFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The subtitle role is filled by the item description text.
        TextView textView = binding.itemDescription;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.itemDescription");
        return textView;
    }

    @Override
    public final TextView getTitle() {
        AssetSelectionBottomSheetDialogFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The title role is filled by the switch title text.
        TextView textView = binding.assetSelectionSwitchTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.assetSelectionSwitchTitle");
        return textView;
    }

    @Override
    public final MotionLayout getMotionLayout() {
        AssetSelectionBottomSheetDialogFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        MotionLayout motionLayout = binding.itemSwitchCard;
        Intrinsics.checkNotNullExpressionValue(motionLayout, "binding.itemSwitchCard");
        return motionLayout;
    }

    @Override
    public final ImageView getIcon() {
        AssetSelectionBottomSheetDialogFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The icon role is filled by the close button.
        ImageView imageView = binding.assetsSelectionCloseButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.assetsSelectionCloseButton");
        return imageView;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        AssetSelectionBottomSheetDialogFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycler");
        return recyclerView;
    }

    @Override
    public final void destroyView() {
        // Dropping the binding releases the inflated views; any getter called afterwards fails
        // until createView runs again.
        this.binding = null;
    }
}
