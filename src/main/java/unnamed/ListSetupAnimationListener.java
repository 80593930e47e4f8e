/*
 * Sets up the rating list once the fragment's entry animation ends. It builds the adapter, layout
 * manager and divider, attaches them to the binding's RecyclerView, starts collecting the view
 * model's rating list into the adapter while the view lifecycle is at least STARTED, and starts a
 * refresh in the view model's scope. The fragment's binding and view model must exist by the time
 * the animation ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.common.feature.account.api.rating.recycler.WrapContentLinearLayoutManager;
import com.alvatra.bot.R;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class ListSetupAnimationListener implements Animation.AnimationListener {
    public final RatingFragment fragment;

    public ListSetupAnimationListener(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        RatingFragment ratingFragment = this.fragment;
        Objects.requireNonNull(ratingFragment);
        // A new adapter is created on each animation end, so the recycler always receives a fresh
        // one.
        RatingAdapter ratingAdapter = new RatingAdapter(new RatingDiffCallback());
        Context requireContext = ratingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext);
        Context requireContext2 = ratingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        Context requireContext3 = ratingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
        Drawable separator = ContextCompat.getDrawable(requireContext3, R.drawable.trading_separator);
        // Orientation 1 is vertical, so the separator drawable is drawn between rows.
        DividerItemDecoration divider = new DividerItemDecoration(requireContext2, 1);
        divider.setDrawable(separator);
        RecyclerView recycler = ((RatingBinding) ratingFragment.getBinding()).recycler;
        recycler.setAdapter(ratingAdapter);
        recycler.setLayoutManager(wrapContentLinearLayoutManager);
        recycler.addItemDecoration(divider);
        StateInViewModel viewModel = ratingFragment.viewModel;
        // Throws if the view model has not been set by the time the animation ends.
        Intrinsics.checkNotNull(viewModel);
        StateFlow listItemRating = ((RatingViewModel) viewModel).listItemRating;
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = ratingFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collection is tied to the view lifecycle owner, not the fragment, so it stops with the
        // view and new items go to this adapter.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingListCollectJob(viewLifecycleOwner, state, listItemRating, ratingAdapter));
        StateInViewModel viewModel2 = ratingFragment.viewModel;
        Intrinsics.checkNotNull(viewModel2);
        RatingViewModel ratingViewModel = (RatingViewModel) viewModel2;
        // The refresh runs in the view model's scope, so it is not cancelled when the view goes
        // away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(ratingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingRefreshLaunch(ratingViewModel));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
