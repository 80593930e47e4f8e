/*
 * Inflates the unlock-indicators bottom sheet layout and builds its binding after checking that
 * six child views are present. It is the function that BigPictureViewHolder returns as its binding
 * inflater. The first missing view ends the checks with a NullPointerException naming that view's
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockIndicatorsInflater extends FunctionReferenceImpl implements Function3 {
    public static final UnlockIndicatorsInflater INSTANCE = new UnlockIndicatorsInflater();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup group = (ViewGroup) p2;
        // Unboxing fails with a NullPointerException if the third argument is null.
        boolean attachToRoot = (Boolean) p3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is never attached by inflate itself; the view is added to the group only when
        // asked, so attachToRoot true with a null group throws.
        View inflate = layoutInflater.inflate(R.layout.unlock_indicators_bottom_sheet, group, false);
        if (attachToRoot) {
            group.addView(inflate);
        }
        // i always holds the id being checked, so the error below names the first view that was
        // not found.
        int i = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button);
        if (button != null) {
            i = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
            if (description != null) {
                i = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (image != null) {
                    i = R.id.image_card;
                    MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.image_card);
                    if (imageCard != null) {
                        i = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (title != null) {
                            i = R.id.top_drag_icon;
                            ImageView topDragIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.top_drag_icon);
                            if (topDragIcon != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type fails with ClassCastException.
                                return new UnlockIndicatorsBottomSheetBinding((ConstraintLayout) inflate, button, description, image, title);
                            }
                        }
                    }
                }
            }
        }
        // Example message: "Missing required view with ID: <package>:id/title" when only the title
        // is absent.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UnlockIndicatorsInflater() {
        // Describes the referenced three-argument inflate function by its owner class, name and
        // JVM signature.
        super(3, UnlockIndicatorsBottomSheetBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/UnlockIndicatorsBottomSheetBinding;",
                0);
    }
}
