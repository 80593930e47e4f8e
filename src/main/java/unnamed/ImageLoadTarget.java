/*
 * Coil target that switches an image cell between its loading, loaded and failed looks. Each
 * callback reads the ImageItemHolder from its own MutableHolder at call time, so it updates
 * whichever cell the holder points to at that moment. Coil calls onStart when a request begins and
 * then either onSuccess or onError.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.alvatra.bot.R;

import coil.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTarget implements Target {
    /**
     * Used only to resolve the error message string.
     */
    public final Context context;
    public final MutableHolder errorHolder;
    public final MutableHolder loadingHolder;
    public final MutableHolder readyHolder;

    @Override
    public final void onSuccess(Drawable result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Visibility 8 is View.GONE. The progress and placeholder views are optional in the
        // holder, hence the null checks.
        View view = ((ImageItemHolder) this.loadingHolder.value).progress;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = ((ImageItemHolder) this.loadingHolder.value).placeholder;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        ((ImageItemHolder) this.loadingHolder.value).image.setImageDrawable(result);
    }

    @Override
    public final void onError(Drawable drawable) {
        View view = ((ImageItemHolder) this.errorHolder.value).progress;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = ((ImageItemHolder) this.errorHolder.value).placeholder;
        if (view2 != null) {
            // 0 is View.VISIBLE, so on failure the placeholder stays shown alongside the error
            // text.
            view2.setVisibility(0);
        }
        TextView textView = ((ImageItemHolder) this.errorHolder.value).errorText;
        if (textView != null) {
            textView.setText(this.context.getString(R.string.media_uploading_common_error));
        }
        TextView textView2 = ((ImageItemHolder) this.errorHolder.value).errorText;
        if (textView2 != null) {
            textView2.setVisibility(0);
        }
    }

    @Override
    public final void onStart(Drawable drawable) {
        // Shows the progress and placeholder views and hides any error text left over from an
        // earlier failure.
        View view = ((ImageItemHolder) this.readyHolder.value).progress;
        if (view != null) {
            view.setVisibility(0);
        }
        View view2 = ((ImageItemHolder) this.readyHolder.value).placeholder;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        TextView textView = ((ImageItemHolder) this.readyHolder.value).errorText;
        if (textView != null) {
            textView.setVisibility(8);
        }
    }

    public ImageLoadTarget(MutableHolder readyHolder, MutableHolder errorHolder, Context context, MutableHolder loadingHolder) {
        this.readyHolder = readyHolder;
        this.errorHolder = errorHolder;
        this.context = context;
        this.loadingHolder = loadingHolder;
    }
}
