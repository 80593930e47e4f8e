/*
 * Image list row for agent media. The constructor attaches a data binding to the row view and
 * gives it this holder, the callbacks and the lifecycle owner. bind forwards only AgentMediaState
 * items to the callbacks.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClientImageViewHolder extends ImageViewHolder<AgentMediaState> {
	public final AgentMediaViewModel callbacks;

    public ClientImageViewHolder(View view, 
								 LifecycleOwner lifecycleOwner, 
								 AgentMediaViewModel callbacks) {

		super(view, callbacks);

        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

        this.callbacks = callbacks;

        // The cast requires that the layout's generated binding class is ClientImageBinding;
        // otherwise it throws ClassCastException.
        ClientImageBinding binding = (ClientImageBinding) ViewDataBinding
			.bind(null, view, R.layout.dg_item_client_image);

        binding.setHolder(this);
        binding.setCallbacks(callbacks);
        // With a lifecycle owner set, LiveData used in the layout's expressions refreshes the
        // views while the owner is active.
        binding.setLifecycleOwner(lifecycleOwner);
    }

	@Override
	public void bind(Result<ItemState> result) {
		ItemState item = result.getValue();
		// Other item types are ignored, so onItemBound only receives media items.
		if (item instanceof AgentMediaState) {
			this.callbacks.onItemBound(item);
		}
	}
}
