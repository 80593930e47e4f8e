package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for robot_fragment_risk_management (RiskManagementFragment): the maximum profit and the
 * loss limit, each with its switch, its amount field in a card, its currency, the text under it and
 * the view that covers the card while the setting is locked. RiskManagementBindingInflater looks
 * the views up.
 */
public final class LossLimitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView lossLimitBottomSubTitle;
    public final TextView lossLimitCurrencyValue;
    public final Group lossLimitGroup;
    public final View lossLimitNotActivatedBlockingView;
    public final SwitchMaterial lossLimitSwitch;
    public final EditText lossLimitValue;
    public final MaterialCardView lossLimitValueHolder;
    public final TextView maximumProfitBottomSubTitle;
    public final TextView maximumProfitCurrencyValue;
    public final SwitchMaterial maximumProfitSwitch;
    public final EditText maximumProfitValue;
    public final MaterialCardView maximumProfitValueHolder;
    public final View profitLimitNotActivatedBlockingView;

    public LossLimitBinding(ConstraintLayout rootView, TextView lossLimitBottomSubTitle, TextView lossLimitCurrencyValue,
            Group lossLimitGroup, View lossLimitNotActivatedBlockingView, SwitchMaterial lossLimitSwitch, EditText lossLimitValue,
            MaterialCardView lossLimitValueHolder, TextView maximumProfitBottomSubTitle, TextView maximumProfitCurrencyValue,
            SwitchMaterial maximumProfitSwitch, EditText maximumProfitValue, MaterialCardView maximumProfitValueHolder,
            View profitLimitNotActivatedBlockingView) {
        this.rootView = rootView;
        this.lossLimitBottomSubTitle = lossLimitBottomSubTitle;
        this.lossLimitCurrencyValue = lossLimitCurrencyValue;
        this.lossLimitGroup = lossLimitGroup;
        this.lossLimitNotActivatedBlockingView = lossLimitNotActivatedBlockingView;
        this.lossLimitSwitch = lossLimitSwitch;
        this.lossLimitValue = lossLimitValue;
        this.lossLimitValueHolder = lossLimitValueHolder;
        this.maximumProfitBottomSubTitle = maximumProfitBottomSubTitle;
        this.maximumProfitCurrencyValue = maximumProfitCurrencyValue;
        this.maximumProfitSwitch = maximumProfitSwitch;
        this.maximumProfitValue = maximumProfitValue;
        this.maximumProfitValueHolder = maximumProfitValueHolder;
        this.profitLimitNotActivatedBlockingView = profitLimitNotActivatedBlockingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LossLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LossLimitBinding) RiskManagementBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
