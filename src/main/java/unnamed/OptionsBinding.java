package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for robot_fragment_trading_options (TradingOptionsFragment): the first bet's amount in
 * its card with the currency sign, the bet's duration in its card, the help icon and the view the
 * in-app tutorial points at. TradingOptionsBindingInflater looks the views up.
 */
public final class OptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView amountCurrencySign;
    public final MaterialCardView amountValueContainer;
    public final EditText amountValueEditText;
    public final TextView timeValue;
    public final MaterialCardView timeValueContainer;
    public final ImageView tradingHelpIcon;
    public final View tutorialView;

    public OptionsBinding(ConstraintLayout rootView, TextView amountCurrencySign, MaterialCardView amountValueContainer,
            EditText amountValueEditText, TextView timeValue, MaterialCardView timeValueContainer, ImageView tradingHelpIcon,
            View tutorialView) {
        this.rootView = rootView;
        this.amountCurrencySign = amountCurrencySign;
        this.amountValueContainer = amountValueContainer;
        this.amountValueEditText = amountValueEditText;
        this.timeValue = timeValue;
        this.timeValueContainer = timeValueContainer;
        this.tradingHelpIcon = tradingHelpIcon;
        this.tutorialView = tutorialView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (OptionsBinding) TradingOptionsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
