package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the binding's inflate. It inflates the layout and fails fast if any
 * required child view is absent.
 */
public final class RealAccountActivationBindingInflater
        extends FunctionReferenceImpl
        implements Function3 {
    public static final RealAccountActivationBindingInflater INSTANCE = new RealAccountActivationBindingInflater();

    public RealAccountActivationBindingInflater() {
        super(3, RobotFragmentRealAccountActivationBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/RobotFragmentRealAccountActivationBinding;",
                0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is always inflated with attach false and added by hand when requested. The
        // returned view is therefore always the layout root, which the cast below relies on.
        View view = inflater.inflate(R.layout.robot_fragment_real_account_activation, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(view);
        }
        // Tracks the id of the view being looked up, for the error message below
        int missingId = R.id.inclusion_step_first_item;
        View firstStepView = ViewBindings.findChildViewById(view, R.id.inclusion_step_first_item);
        if (firstStepView != null) {
            IncludedStepBinding firstStep = IncludedStepBinding.bind(firstStepView);
            // missingId is advanced before each lookup. The exception then names the first missing
            // view, and lookups stop there.
            missingId = R.id.inclusion_step_second_item;
            View secondStepView = ViewBindings.findChildViewById(view, R.id.inclusion_step_second_item);
            if (secondStepView != null) {
                IncludedStepBinding secondStep = IncludedStepBinding.bind(secondStepView);
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.robot_activation_status_card_separator;
                // The separator only has to exist; it is not stored in the binding.
                if (ViewBindings.findChildViewById(view, R.id.robot_activation_status_card_separator) != null) {
                    missingId = R.id.unavailable_trading_description_text;
                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.unavailable_trading_description_text);
                    if (descriptionText != null) {
                        missingId = R.id.unavailable_trading_image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.unavailable_trading_image);
                        if (image != null) {
                            missingId = R.id.unavailable_trading_text;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.unavailable_trading_text);
                            if (titleText != null) {
                                return new RobotFragmentRealAccountActivationBinding(root, firstStep, secondStep,
                                        descriptionText, image, titleText);
                            }
                        }
                    }
                }
            }
        }
        // A missing view ends in NullPointerException with the resource name, for example "Missing
        // required view with ID: <package>:id/unavailable_trading_image".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
