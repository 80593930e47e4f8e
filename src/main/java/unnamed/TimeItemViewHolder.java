package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the bet durations' list: a tap picks its duration.
 */
public final class TimeItemViewHolder extends RecyclerView.ViewHolder {
    public final TimeItemBinding binding;
    public final TimeItemResourcesProvider resourcesProvider;
    public final boolean useCompactLayout;
    public PayoutInfo item;

    public TimeItemViewHolder(TimeItemBinding binding, TimeItemResourcesProvider resourcesProvider,
            Function1<PayoutInfo, Unit> onItemClick, boolean useCompactLayout) {
        super(binding.getRoot());
        this.binding = binding;
        this.resourcesProvider = resourcesProvider;
        this.useCompactLayout = useCompactLayout;
        binding.getRoot().setOnClickListener(view -> {
            if (this.item != null) {
                onItemClick.invoke(this.item);
            }
        });
    }
}
