/*
 * List adapter that shows rating items in a RecyclerView, with item changes worked out by the
 * supplied diff callback. It takes a shared image request builder from the context of the
 * RecyclerView it is attached to. Each bind hands the item, that builder and the row's context to
 * bindRatingItem. Attachment must come before any bind, since binding reads the builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.bot.R;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class RatingAdapter extends ListAdapter<RatingItemUiModel, RatingAdapter.RatingViewHolder> {
    /**
     * Set only in onAttachedToRecyclerView and null until then.
     */
    public RequestBuilder<PictureDrawable> requestBuilder;

    public RatingAdapter(RatingDiffCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Lazily creates the shared request manager
        // Taken from the context of the RecyclerView being attached. Attaching to another
        // RecyclerView replaces it.
        RequestBuilder<PictureDrawable> requestBuilder = (RequestBuilder<PictureDrawable>) RequestManagerProvider.getRequestManager(recyclerView.getContext()).requestBuilder;
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "init()\n            .with…          .requestBuilder");
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void onBindViewHolder(RatingViewHolder ratingViewHolder, int i) {
        RatingViewHolder holder = ratingViewHolder;
        // getItem reads the adapter's current list at this position.
        RatingItemUiModel item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        RatingItemUiModel ratingItemUiModel = item;
        RatingItemBinding ratingItemBinding = holder.binding;
        RequestBuilder<PictureDrawable> requestBuilder = this.requestBuilder;
        // Binding before attachment throws an uninitialized-property exception. The throw null is
        // never reached, because the helper throws first.
        if (requestBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
            throw null;
        }
        Context context = ratingItemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        RatingItemBinderKt.bindRatingItem(ratingItemBinding, ratingItemUiModel, requestBuilder, context);
    }

    @Override
    public final RatingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies layout parameters.
        RatingItemBinding ratingItemBinding = RatingItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rating_item, viewGroup, false));
        return new RatingViewHolder(ratingItemBinding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without looking them
     * up.
     */
    public final class RatingViewHolder extends RecyclerView.ViewHolder {
        public final RatingItemBinding binding;

        public RatingViewHolder(RatingItemBinding ratingItemBinding) {
            super(ratingItemBinding.root);
            this.binding = ratingItemBinding;
        }
    }
}
