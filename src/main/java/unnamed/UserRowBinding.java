package unnamed;

import android.view.View;

/**
 * The user's own row at the bottom of rating_fragment: the rating_item layout, included as
 * rating_user_row.
 */
public final class UserRowBinding extends RatingItemBinding {

    private UserRowBinding(RatingItemBinding row) {
        super(row.root, row.amountText, row.dealsText, row.flagImage, row.nameText, row.rankText, row.ratingItemTopPositionBadgeImage);
    }

    public static UserRowBinding bind(View root) {
        return new UserRowBinding(RatingItemBinding.bind(root));
    }
}
