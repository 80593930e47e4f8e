package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Views of rating_item: one trader's row of the rating (flag, name, place, deals, profit and the
 * top-10 badge). The user's own row in rating_fragment is the same layout (UserRowBinding).
 */
public class RatingItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView amountText;
    public final TextView dealsText;
    public final ImageView flagImage;
    public final TextView nameText;
    public final TextView rankText;
    public final ImageView ratingItemTopPositionBadgeImage;

    public RatingItemBinding(ConstraintLayout root, TextView amountText, TextView dealsText, ImageView flagImage,
            TextView nameText, TextView rankText, ImageView ratingItemTopPositionBadgeImage) {
        this.root = root;
        this.amountText = amountText;
        this.dealsText = dealsText;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.rankText = rankText;
        this.ratingItemTopPositionBadgeImage = ratingItemTopPositionBadgeImage;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static RatingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rating_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingItemBinding bind(View root) {
        int id = R.id.rating_item_amount_text;
        TextView amountText = ViewBindings.findChildViewById(root, id);
        if (amountText != null) {
            id = R.id.rating_item_deals_text;
            TextView dealsText = ViewBindings.findChildViewById(root, id);
            if (dealsText != null) {
                id = R.id.rating_item_flag_image;
                ImageView flagImage = ViewBindings.findChildViewById(root, id);
                if (flagImage != null) {
                    id = R.id.rating_item_name_text;
                    TextView nameText = ViewBindings.findChildViewById(root, id);
                    if (nameText != null) {
                        id = R.id.rating_item_rank_text;
                        TextView rankText = ViewBindings.findChildViewById(root, id);
                        if (rankText != null) {
                            id = R.id.rating_item_top_position_badge_image;
                            ImageView badge = ViewBindings.findChildViewById(root, id);
                            if (badge != null) {
                                return new RatingItemBinding((ConstraintLayout) root, amountText, dealsText, flagImage, nameText, rankText, badge);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
