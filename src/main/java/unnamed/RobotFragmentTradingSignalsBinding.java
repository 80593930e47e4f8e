package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for robot_fragment_trading_signals (RobotSignalsFragment): the trading signals card with
 * its switch, the icons of the signals' example and the group shown while the signals are off.
 * BindingInflater looks the views up.
 */
public final class RobotFragmentTradingSignalsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView audcad;
    public final ImageView eurusd;
    public final ImageView gbpchf;
    public final Group notActivateGroup;
    public final ImageView signalsGraphic;
    public final SwitchMaterial switchSignals;
    public final MaterialCardView tradingSignals;
    public final ImageView tradingSignalsIconImage;

    public RobotFragmentTradingSignalsBinding(LinearLayout rootView, ImageView audcad, ImageView eurusd, ImageView gbpchf, Group notActivateGroup, ImageView signalsGraphic, SwitchMaterial switchSignals, MaterialCardView tradingSignals, ImageView tradingSignalsIconImage) {
        this.rootView = rootView;
        this.audcad = audcad;
        this.eurusd = eurusd;
        this.gbpchf = gbpchf;
        this.notActivateGroup = notActivateGroup;
        this.signalsGraphic = signalsGraphic;
        this.switchSignals = switchSignals;
        this.tradingSignals = tradingSignals;
        this.tradingSignalsIconImage = tradingSignalsIconImage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RobotFragmentTradingSignalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RobotFragmentTradingSignalsBinding) BindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
