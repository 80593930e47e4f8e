/*
 * View holder with two actions that read the view model's current state. Only when that state is a
 * MediaResult.Success do they act: one saves the media file through MediaSaver, the other opens it
 * in ImageViewerActivity. Any other state makes both methods do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fensanix.sdk.ui.imageviewer.ImageViewerActivity;

public class ImageViewHolder<T extends SealedResultBase> extends BaseViewHolder<T> {

    public final BaseViewModel<T> viewModel;

    public ImageViewHolder(View view, BaseViewModel<T> viewModel) {
        super(view, viewModel);
        this.viewModel = viewModel;
    }

    public final void saveImage() {
        // The cast requires the view model's state to hold a MediaResult. Any other type throws
        // ClassCastException before the instanceof check runs.
        MediaResult result = (MediaResult) viewModel.state.getValue();
        if (result instanceof MediaResult.Success) {
            MediaFile media = ((MediaResult.Success) result).media;
            MediaSaver.INSTANCE.save(getContext(), media.path, media.name);
        }
    }

    public final void openImage() {
        MediaResult result = (MediaResult) viewModel.state.getValue();
        if (result instanceof MediaResult.Success) {
            MediaFile media = ((MediaResult.Success) result).media;
            Context context = getContext();
            String path = media.path;
            String name = media.name;
            // Both values must be non-null, otherwise Intrinsics throws before any activity is
            // launched.
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(name, "name");
            ImageViewerActivity.Companion companion = ImageViewerActivity.Companion;
            Intent intent = new Intent(context, ImageViewerActivity.class);
            // The viewer receives the file only through the "path" and "name" extras, so these
            // keys form the contract with ImageViewerActivity.
            intent.putExtra("path", path);
            intent.putExtra("name", name);
            context.startActivity(intent);
        }
    }
}
