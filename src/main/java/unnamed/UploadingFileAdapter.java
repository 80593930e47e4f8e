/*
 * Creates view holders for list items of view type 11, using the uploading-file layout. Each
 * holder gets the shared lifecycle owner and whatever view model the provider returns at creation
 * time.
 */
package unnamed;

import android.view.View;

import com.alvatra.bot.R;

public final class UploadingFileAdapter extends ViewHolderFactory<ListItem>
{
	public final LifecycleOwner itemListener;
	public final Provider2<UploadingFileViewModel> viewModelProvider;
	
	public UploadingFileAdapter(final LifecycleOwner itemListener, final Provider2<UploadingFileViewModel> viewModelProvider) {
		super(11, R.layout.dg_item_uploading_file);
		this.itemListener = itemListener;
		this.viewModelProvider = viewModelProvider;
	}
	
	@Override
	public BoundViewHolder<ListItem> createHolder(final View view) {
		final LifecycleOwner itemListener = this.itemListener;
		// The provider is queried once per holder. A null result fails the check below with a
		// message naming the call.
		final Object value = this.viewModelProvider.get();
		Intrinsics.checkNotNullExpressionValue(value, "viewModelProvider.get()");
		return new AgentViewHolder(view, itemListener, (UploadingFileViewModel)value);
	}
}
