/*
 * Inflates the account rating layout and wraps it in an AccountRatingPartBinding, as a
 * three-argument function object that AccountRatingFragment returns from getBindingInflater. A
 * call takes a LayoutInflater, a parent ViewGroup and an attach flag. It inflates without
 * attaching, attaches only when the flag is set, then checks in turn that each expected child view
 * exists before building the binding. The first missing child ends the checks with a
 * NullPointerException that names that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRatingBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; AccountRatingFragment copies it into its bindingInflater field.
     */
    public static final AccountRatingBindingInflater INSTANCE = new AccountRatingBindingInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false so that the view is added to the parent only below,
        // when the flag asks for it.
        View inflate = layoutInflater.inflate(R.layout.account_rating_part, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID of the view being looked up, so the exception at the end can name
        // the first one that was missing.
        int i = R.id.account_rating_rating_badge_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.account_rating_rating_badge_image);
        if (imageView != null) {
            i = R.id.account_rating_rating_button_container;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.account_rating_rating_button_container);
            if (materialCardView != null) {
                i = R.id.account_rating_rating_position_description_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.account_rating_rating_position_description_text);
                if (textView != null) {
                    i = R.id.account_rating_rating_position_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.account_rating_rating_position_text);
                    if (textView2 != null) {
                        i = R.id.account_rating_right_arrow_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.account_rating_right_arrow_image);
                        if (imageView2 != null) {
                            i = R.id.account_rating_title_text;
                            // The title text is only checked for presence; the binding keeps just
                            // the root, the button container and the position text.
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.account_rating_title_text)) != null) {
                                return new AccountRatingPartBinding((ConstraintLayout) inflate, materialCardView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; if the badge image is absent, for example, i
        // still holds its ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public AccountRatingBindingInflater() {
        // Arity 3, the owner class, and the name and JVM signature of the inflate method that this
        // function object stands for.
        super(3, AccountRatingPartBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/account/api/databinding/AccountRatingPartBinding;", 0);
    }
}
