package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.api.bot.common.resources.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_vpn_instruction, found by VpnInstructionInflater.
 */
public final class FragmentVpnInstructionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton downloadVpnButton;
    public final CenteredToolbar toolbar;
    public final RecyclerView vpnRecyclerView;

    public FragmentVpnInstructionBinding(ConstraintLayout rootView, MaterialButton downloadVpnButton, CenteredToolbar toolbar, RecyclerView vpnRecyclerView) {
        this.rootView = rootView;
        this.downloadVpnButton = downloadVpnButton;
        this.toolbar = toolbar;
        this.vpnRecyclerView = vpnRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
