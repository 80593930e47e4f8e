/*
 * Fills a bottom sheet from an UnlockIndicatorsData. The binding comes from the inflater that
 * getBindingInflater returns. bindData then loads the image with a placeholder, sets the title and
 * description from string resources, and wires the button to run the data's action and close the
 * sheet.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatra.bot.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BigPictureViewHolder extends SimpleBottomSheetWithDataFragment<UnlockIndicatorsBottomSheetBinding, UnlockIndicatorsData> {

    @Override
    public final void bindData(UnlockIndicatorsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        UnlockIndicatorsBottomSheetBinding binding = getBinding();
        ImageView imageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        ImageLoader.loadUrlWithPlaceholder(imageView, data.getImageUrl(), R.drawable.big_picture_placeholder);
        binding.title.setText(getString(data.getTitleRes()));
        binding.description.setText(getString(data.getDescriptionRes()));
        // The action runs before dismiss, so if the action throws, the sheet stays open.
        binding.button.setOnClickListener(view -> {
            data.getAction().invoke();
            dismiss();
        });
    }

    public BigPictureViewHolder(ModelRegistry provider, Dismissable callbacks) {
        super(provider, callbacks);
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Function3<LayoutInflater, ViewGroup, Boolean, UnlockIndicatorsBottomSheetBinding> getBindingInflater() {
        // The shared inflater implements the raw Function3, so it is cast to raw first and then to
        // the binding-typed function the superclass expects.
        return (Function3<LayoutInflater, ViewGroup, Boolean, UnlockIndicatorsBottomSheetBinding>) (Function3) UnlockIndicatorsInflater.INSTANCE;
    }
}
