package unnamed;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The end action of a fragment's animation; kind tells which (3: the launch screen's icon has
 * shrunk, so its progress ring fades in and the screen starts following the launch steps).
 */
public final class FragmentEndAction implements Runnable {
    public final Object fragment;
    public final int kind;

    public FragmentEndAction(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            LaunchAppProgressFragment launchAppFragment = (LaunchAppProgressFragment) fragment;
            ProgressBar progressBar = launchAppFragment.binding.getProgressBar();
            ViewUtils.applyDuration(progressBar.animate().alpha(1f), launchAppFragment.animationDuration).start();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launchAppFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchAppMinimiseIconJob(launchAppFragment, null));
        }
    }
}
