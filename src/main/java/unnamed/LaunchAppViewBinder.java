/*
 * Inflates the launch-app screen, finds its required child views and keeps them in a
 * LaunchAppBinding until onDestroyView drops it. The three getters read the progress bar, inner
 * image and title from that binding, so they work only between inflateView and onDestroyView;
 * outside that window checkNotNull throws. inflateView never attaches the view to container, so
 * the caller adds the returned root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchAppViewBinder implements LaunchAppBindingProvider {
    /**
     * Null before inflateView and after onDestroyView; set only when every required view was
     * found.
     */
    public LaunchAppBinding binding;

    @Override
    public final ProgressBar getProgressBar() {
        LaunchAppBinding bindingProvider = binding;
        Intrinsics.checkNotNull(bindingProvider);
        // The progress bar sits inside the nested progress layout binding, not directly under the
        // root.
        ProgressBar progressBar = (ProgressBar) bindingProvider.progressLayout.progressCircular;
        Intrinsics.checkNotNullExpressionValue(progressBar, "bindingProvider.progressLayout.progressCircular");
        return progressBar;
    }

    @Override
    public final ImageView getProgressInnerImage() {
        LaunchAppBinding bindingProvider = binding;
        Intrinsics.checkNotNull(bindingProvider);
        ImageView imageView = bindingProvider.progressInnerImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "bindingProvider.progressInnerImage");
        return imageView;
    }

    @Override
    public final TextView getTitleView() {
        LaunchAppBinding bindingProvider = binding;
        Intrinsics.checkNotNull(bindingProvider);
        TextView textView = bindingProvider.titleLaunchApp;
        Intrinsics.checkNotNullExpressionValue(textView, "bindingProvider.titleLaunchApp");
        return textView;
    }

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters for the root.
        View rootView = inflater.inflate(R.layout.fragment_launch_app, container, false);
        // id1 ends up holding the ID of the missing top-level view, which the final throw reports.
        int id1 = R.id.progress_inner_image;
        ImageView progressInnerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.progress_inner_image);
        if (progressInnerImage != null) {
            int id2 = R.id.progress_layout;
            // A missing progress_layout sets id1 to its ID and falls through to the final throw.
            View progressLayout = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
            if (progressLayout != null) {
                int id3 = R.id.background;
                // background and progress_circular are searched inside progressLayout, and a miss
                // throws at once, naming the ID through progressLayout's resources.
                ImageView background = (ImageView) ViewBindings.findChildViewById(progressLayout, R.id.background);
                if (background != null) {
                    int id4 = R.id.progress_circular;
                    ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(progressLayout, R.id.progress_circular);
                    if (progressCircular != null) {
                        LaunchAppInnerBinding launchAppInnerBinding = new LaunchAppInnerBinding((ConstraintLayout) progressLayout, background, progressCircular, (ConstraintLayout) progressLayout, 2);
                        int id5 = R.id.title_launch_App;
                        // If the title is missing, id1 becomes its ID, so the final error names
                        // title_launch_App.
                        TextView titleLaunchApp = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_launch_App);
                        if (titleLaunchApp != null) {
                            // The root must be a ConstraintLayout, otherwise this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            binding = new LaunchAppBinding(constraintLayout, progressInnerImage, launchAppInnerBinding, titleLaunchApp);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingProvider.root");
                            return constraintLayout;
                        } else {
                            id1 = id5;
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(progressLayout.getResources().getResourceName(id4)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(progressLayout.getResources().getResourceName(id3)));
                }
            } else {
                id1 = id2;
            }
        }
        // Reached for any missing top-level view; for example, with progress_inner_image absent,
        // id1 still holds its ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the view references; getters called afterwards throw.
        binding = null;
    }
}
