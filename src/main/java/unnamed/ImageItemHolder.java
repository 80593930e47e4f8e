/*
 * Finds the child views of one image cell in a given layout and keeps them in final fields. Only
 * the image view is required; the other lookups are not checked, so those fields are null when the
 * layout has no view with that id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemHolder {
    public final AppCompatImageView image;
    public final ProgressBar progress;
    public final AppCompatImageView status;
    public final TextView errorText;
    public final AppCompatImageView placeholder;

    public ImageItemHolder(ViewGroup layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        View view = layout.findViewById(R.id.image);
        // A layout without R.id.image fails here, at construction, rather than when the field is
        // first used.
        Intrinsics.checkNotNullExpressionValue(view, "layout.findViewById(R.id.image)");
        this.image = (AppCompatImageView) view;
        this.progress = (ProgressBar) layout.findViewById(R.id.progress);
        this.status = (AppCompatImageView) layout.findViewById(R.id.status);
        TextView time = (TextView) layout.findViewById(R.id.time);
        this.errorText = (TextView) layout.findViewById(R.id.error);
        this.placeholder = (AppCompatImageView) layout.findViewById(R.id.placeholder);
    }
}
