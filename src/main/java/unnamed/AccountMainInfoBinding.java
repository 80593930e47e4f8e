package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of account_main_info_part_old (AccountMainInfoPartOldBinding), found by
 * AccountMainInfoOldPart.AccountMainInfoPartOldInflater: the avatar, nickname and id, the
 * activation state and the rating place. The second names are the ones the part's collectors use.
 */
public final class AccountMainInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton activateButton;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView accountMainInfoAvatarImage;
    public final View headerClickableArea;
    public final TextView idText;
    public final TextView accountMainInfoIdText;
    public final TextView nicknameText;
    public final TextView notActivatedText;
    public final MaterialCardView ratingButtonContainer;
    public final TextView ratingPositionText;
    public final TextView balanceText;

    public AccountMainInfoBinding(ConstraintLayout root, MaterialButton activateButton, ShapeableImageView avatarImage,
            View headerClickableArea, TextView idText, TextView nicknameText, TextView notActivatedText,
            MaterialCardView ratingButtonContainer, TextView ratingPositionText) {
        this.root = root;
        this.activateButton = activateButton;
        this.avatarImage = avatarImage;
        this.accountMainInfoAvatarImage = avatarImage;
        this.headerClickableArea = headerClickableArea;
        this.idText = idText;
        this.accountMainInfoIdText = idText;
        this.nicknameText = nicknameText;
        this.notActivatedText = notActivatedText;
        this.ratingButtonContainer = ratingButtonContainer;
        this.ratingPositionText = ratingPositionText;
        this.balanceText = ratingPositionText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static AccountMainInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AccountMainInfoBinding) AccountMainInfoOldPart.AccountMainInfoPartOldInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
