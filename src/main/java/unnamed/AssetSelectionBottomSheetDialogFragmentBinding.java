package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for asset_selection_bottom_sheet_dialog_fragment (the trading assets sheet), whose views
 * ItemViewHolder looks up: the switch's card with its title and description, the close button and
 * the assets' list.
 */
public final class AssetSelectionBottomSheetDialogFragmentBinding {
    public final FrameLayout rootView;
    public final TextView assetSelectionSwitchTitle;
    public final ImageView assetsSelectionCloseButton;
    public final TextView itemDescription;
    public final SwitchMaterial itemSwitch;
    public final MotionLayout itemSwitchCard;
    public final RecyclerView recycler;

    public AssetSelectionBottomSheetDialogFragmentBinding(FrameLayout rootView, TextView assetSelectionSwitchTitle, ImageView assetsSelectionCloseButton,
            TextView itemDescription, SwitchMaterial itemSwitch, MotionLayout itemSwitchCard, RecyclerView recycler) {
        this.rootView = rootView;
        this.assetSelectionSwitchTitle = assetSelectionSwitchTitle;
        this.assetsSelectionCloseButton = assetsSelectionCloseButton;
        this.itemDescription = itemDescription;
        this.itemSwitch = itemSwitch;
        this.itemSwitchCard = itemSwitchCard;
        this.recycler = recycler;
    }
}
