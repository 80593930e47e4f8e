package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The launch screen's views, kept outside the fragment (LaunchAppViewBinder): it inflates
 * fragment_launch_app and hands out the progress ring, the app icon and the step title.
 */
public interface LaunchAppBindingProvider extends ViewContract {

    ProgressBar getProgressBar();

    ImageView getProgressInnerImage();

    TextView getTitleView();

    View inflateView(LayoutInflater inflater, ViewGroup container);

    void onDestroyView();

    /**
     * The title under the progress ring, which shows the current step.
     */
    default TextView progressLabel() {
        return getTitleView();
    }

    @Override
    default View createView(LayoutInflater inflater, ViewGroup container) {
        return inflateView(inflater, container);
    }

    @Override
    default void destroyView() {
        onDestroyView();
    }
}
