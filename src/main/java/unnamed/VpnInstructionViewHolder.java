package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the VPN instructions.
 */
public final class VpnInstructionViewHolder extends RecyclerView.ViewHolder {
    public final VpnItemBinding binding;

    public VpnInstructionViewHolder(VpnItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
