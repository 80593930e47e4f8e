package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.api.bot.common.resources.CenteredToolbar;

/**
 * Binding for settings_fragment (made by SettingsFragment.SettingsBindingInflater). The one-click
 * deal card is also reached as content / switchItem, the names its switch collectors use.
 */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CenteredToolbar centeredToolbar;
    public final ChangeLanguageButtonBinding changeLanguageBtn;
    public final SettingsSwitchItemBinding oneClickDealView;
    public final SettingsSwitchItemBinding oneClickStopRobot;
    public final SettingsSwitchItemBinding content;
    public final SettingsSwitchItemBinding switchItem;

    public SettingsBinding(ConstraintLayout rootView, CenteredToolbar centeredToolbar, ChangeLanguageButtonBinding changeLanguageBtn,
                           SettingsSwitchItemBinding oneClickDealView, SettingsSwitchItemBinding oneClickStopRobot) {
        this.rootView = rootView;
        this.centeredToolbar = centeredToolbar;
        this.changeLanguageBtn = changeLanguageBtn;
        this.oneClickDealView = oneClickDealView;
        this.oneClickStopRobot = oneClickStopRobot;
        this.content = oneClickDealView;
        this.switchItem = oneClickDealView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return SettingsFragment.SettingsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
