package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatra.bot.R;

/**
 * Bottom sheet that shows an image, a title, a description and an unlock button for one
 * UnlockIndicatorsData.
 */
public final class BigPictureViewHolder extends SimpleBottomSheetWithDataFragment {

    @Override
    public final void bind(Object o) {
        // Any other data type throws ClassCastException before the null check runs.
        UnlockIndicatorsData data = (UnlockIndicatorsData) o;
        Intrinsics.checkNotNullParameter(data, "data");
        UnlockIndicatorsBottomSheetBinding binding = (UnlockIndicatorsBottomSheetBinding) getBinding();
        ImageView imageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        ImageLoader.load(imageView, data.imageUrl, R.drawable.big_picture_placeholder);
        binding.title.setText(getString(data.titleRes));
        binding.description.setText(getString(data.descriptionRes));
        // The listener captures this data, so each bind replaces the previous one.
        binding.button.setOnClickListener(new UnlockClickListener(this, data));
    }

    public BigPictureViewHolder(UnlockIndicatorsProvider provider, Target2 callbacks) {
        super(provider, callbacks);
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, UnlockIndicatorsBottomSheetBinding> getBindingInflater() {
        return UnlockIndicatorsInflater.INSTANCE;
    }
}
