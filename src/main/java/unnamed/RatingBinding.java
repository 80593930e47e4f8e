package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.api.bot.common.resources.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of rating_fragment (RatingFragmentBinding), found by RatingFragmentInflater. The second
 * names of some views are the ones other parts of the screen use for them.
 */
public final class RatingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CenteredToolbar centeredToolbar;
    public final MaterialButton activateButton;
    public final MaterialButton ratingActivateButton;
    public final LayoutContainerHolder noConnectionLabel;
    public final LayoutContainerHolder ratingNoConnectionLabel;
    public final RecyclerView recycler;
    public final TextView selectorLastMonth;
    public final TextView negativeRating;
    public final TextView selectorToday;
    public final TextView positiveRating;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout flSwipeRefresh;
    public final UserRowBinding userRow;
    public final UserRowBinding ratingUserRow;

    public RatingBinding(ConstraintLayout root, CenteredToolbar centeredToolbar, MaterialButton activateButton,
            LayoutContainerHolder noConnectionLabel, RecyclerView recycler, TextView selectorLastMonth,
            TextView selectorToday, SwipeRefreshLayout swipeRefresh, UserRowBinding userRow) {
        this.root = root;
        this.centeredToolbar = centeredToolbar;
        this.activateButton = activateButton;
        this.ratingActivateButton = activateButton;
        this.noConnectionLabel = noConnectionLabel;
        this.ratingNoConnectionLabel = noConnectionLabel;
        this.recycler = recycler;
        this.selectorLastMonth = selectorLastMonth;
        this.negativeRating = selectorLastMonth;
        this.selectorToday = selectorToday;
        this.positiveRating = selectorToday;
        this.swipeRefresh = swipeRefresh;
        this.flSwipeRefresh = swipeRefresh;
        this.userRow = userRow;
        this.ratingUserRow = userRow;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static RatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RatingBinding) RatingFragmentInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
