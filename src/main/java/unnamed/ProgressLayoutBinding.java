package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two small layouts of the same shape, told apart by kind: 0 is a quiz answer's
 * card (quiz_page_item: the card, its left and right icons and its text), 1 is the robot's progress
 * badge (progress_layout: the root, its background image, the progress circle and the root again).
 */
public final class ProgressLayoutBinding implements ViewBinding {
    public final ViewGroup card;
    public final ImageView leftIcon;
    public final View rightIcon;
    public final View text;
    public final int kind;

    public ProgressLayoutBinding(ViewGroup card, ImageView leftIcon, View rightIcon, View text, int kind) {
        this.card = card;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
