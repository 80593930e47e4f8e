package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of account_rating_part, found by AccountRatingBindingInflater: the card that opens the
 * rating and the user's place in it.
 */
public final class AccountRatingPartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView ratingButtonContainer;
    public final TextView positionText;

    public AccountRatingPartBinding(ConstraintLayout root, MaterialCardView ratingButtonContainer, TextView positionText) {
        this.root = root;
        this.ratingButtonContainer = ratingButtonContainer;
        this.positionText = positionText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static AccountRatingPartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AccountRatingPartBinding) AccountRatingBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
