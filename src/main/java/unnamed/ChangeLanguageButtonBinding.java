package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The language button of settings_fragment (change_language_btn): the current language's name,
 * its flag and the arrow. Bound by SettingsFragment.SettingsBindingInflater.
 */
public final class ChangeLanguageButtonBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView langName;
    public final AppCompatImageView langIcon;
    public final AppCompatImageView nextIcon;

    public ChangeLanguageButtonBinding(MaterialCardView root, TextView langName, AppCompatImageView langIcon, AppCompatImageView nextIcon) {
        this.root = root;
        this.langName = langName;
        this.langIcon = langIcon;
        this.nextIcon = nextIcon;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
