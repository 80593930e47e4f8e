/*
 * A singleton Function3 with the same arity, owner and signature as OptionsBinding.inflate. It
 * inflates the trading options layout, attaches it if asked, then looks up each required child
 * view by id in a fixed order and builds an OptionsBinding. If any lookup fails, it throws
 * NullPointerException naming the first missing view's resource. Some ids are only checked for
 * presence and are not stored in the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class TradingOptionsBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final TradingOptionsBindingInflater INSTANCE = new TradingOptionsBindingInflater();

    public TradingOptionsBindingInflater() {
        // Arity 3, the owner class, the name and the JVM signature describe the referenced inflate
        // function for Kotlin reflection.
        super(3, OptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/RobotFragmentTradingOptionsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o2;
        // Unboxing a null third argument throws NullPointerException.
        boolean attachToParent = (Boolean) o3;
        // Only the inflater is null-checked; a null group with attachToParent true fails at
        // addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false and then calling addView returns the layout's own root, not
        // the parent; the group still supplies layout parameters.
        View view = inflater.inflate(com.alvatra.bot.R.layout.robot_fragment_trading_options, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // id always holds the view currently being looked up, so when the chain falls through it
        // names the failed one. For example, a missing time_value leaves id set to time_value for
        // the message.
        int id = com.alvatra.bot.R.id.amount_currency_sign;
        TextView amountCurrencySign = (TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.amount_currency_sign);
        if (amountCurrencySign != null) {
            id = com.alvatra.bot.R.id.amount_title;
            // amount_title, time_icon_next, time_title and title only have to exist; they are not
            // passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.amount_title) != null) {
                id = com.alvatra.bot.R.id.amount_value_container;
                MaterialCardView amountValueContainer = (MaterialCardView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.amount_value_container);
                if (amountValueContainer != null) {
                    id = com.alvatra.bot.R.id.amount_value_edit_text;
                    EditText amountValueEditText = (EditText) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.amount_value_edit_text);
                    if (amountValueEditText != null) {
                        id = com.alvatra.bot.R.id.time_icon_next;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.time_icon_next) != null) {
                            id = com.alvatra.bot.R.id.time_title;
                            if ((TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.time_title) != null) {
                                id = com.alvatra.bot.R.id.time_value;
                                TextView timeValue = (TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.time_value);
                                if (timeValue != null) {
                                    id = com.alvatra.bot.R.id.time_value_container;
                                    MaterialCardView timeValueContainer = (MaterialCardView) ViewBindings.findChildViewById(view,
                                            com.alvatra.bot.R.id.time_value_container);
                                    if (timeValueContainer != null) {
                                        id = com.alvatra.bot.R.id.title;
                                        if ((TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.title) != null) {
                                            id = com.alvatra.bot.R.id.trading_help_icon;
                                            ImageView tradingHelpIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                    com.alvatra.bot.R.id.trading_help_icon);
                                            if (tradingHelpIcon != null) {
                                                // The cast assumes the layout root is a
                                                // ConstraintLayout and throws ClassCastException
                                                // otherwise.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                id = com.alvatra.bot.R.id.tutorial_view;
                                                View tutorialView = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.tutorial_view);
                                                if (tutorialView != null) {
                                                    // The binding is only built once all eleven lookups
                                                    // have succeeded.
                                                    return new OptionsBinding(root, amountCurrencySign, amountValueContainer,
                                                            amountValueEditText, timeValue, timeValueContainer, tradingHelpIcon,
                                                            tutorialView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
