/*
 * Binds the agent-file chat row. The constructor attaches a data binding to the given view and
 * hands it this holder, the listener and the lifecycle owner. bind passes each bound AgentFileItem
 * on to the same listener.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.alvatra.bot.R;

public final class AgentFileViewHolder extends ImageViewHolder<AgentFileItem> {
    public final MediaAgentViewModel listener;

    public AgentFileViewHolder(View view, LifecycleOwner lifecycleOwner, MediaAgentViewModel listener) {
        super(view, listener);
        Intrinsics.f(lifecycleOwner, "lifecycleOwner");
        this.listener = listener;
        // Static reads kept for their class-initialization side effects.
        int ignored = DgItemAgentFileBinding.z;
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        DgItemAgentFileBinding binding = (DgItemAgentFileBinding) ViewDataBinding.d(null, view, R.layout.dg_item_agent_file);
        binding.setViewHolder(this);
        binding.setListener(listener);
        binding.o(lifecycleOwner);
    }

    @Override
    public final void bind(ItemWrapper<ChatItem> wrapper) {
        ChatItem item = wrapper.getItem();
        // Items of any other type are ignored, so the listener only sees file items.
        if (item instanceof AgentFileItem) {
            this.listener.onFileBound(item);
        }
    }
}
