/*
 * Keeps a toolbar binding and hands its root view to the RecyclerView holder, so the binding must
 * also be a ToolbarBinding or construction throws ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ToolbarView binding;

    public BindingViewHolder(
            ToolbarView binding
    ) {
        super(((ToolbarBinding) binding).getRoot());
        this.binding = binding;
    }

}
