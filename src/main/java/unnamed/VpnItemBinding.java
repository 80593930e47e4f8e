package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of vpn_item, found by VpnInstructionAdapter.
 */
public final class VpnItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView description;
    public final TextView numberText;
    public final ImageView vpnInstructionItemImage;

    public VpnItemBinding(ConstraintLayout rootView, TextView description, TextView numberText, ImageView vpnInstructionItemImage) {
        this.rootView = rootView;
        this.description = description;
        this.numberText = numberText;
        this.vpnInstructionItemImage = vpnInstructionItemImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
