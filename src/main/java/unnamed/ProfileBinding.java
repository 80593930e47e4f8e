package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.api.bot.common.resources.CenteredToolbar;

/**
 * Views of profile_fragment (ProfileFragmentBinding), found by ProfileBindingInflater: the id,
 * e-mail and country rows, the nickname field with its error label, the toolbar and the
 * verification link. The second names are the ones the profile's collectors use.
 */
public final class ProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProfileInfoEntryBinding countryInfo;
    public final ProfileInfoEntryBinding emailInfo;
    public final ProfileInfoEntryBinding idInfo;
    public final ProfileInfoEntryBinding infoBlock;
    public final ProfileErrorLabelBinding errorLabel;
    public final ProfileErrorLabelBinding profileInputErrorLabel;
    public final ProfileNicknameInputBinding nicknameInput;
    public final ProfileNicknameInputBinding profileNicknameInput;
    public final CenteredToolbar profileToolbar;
    public final TextView verificationText;
    public final TextView profileVerificationText;

    public ProfileBinding(ConstraintLayout root, ProfileInfoEntryBinding countryInfo, ProfileInfoEntryBinding emailInfo,
            ProfileInfoEntryBinding idInfo, ProfileErrorLabelBinding errorLabel, ProfileNicknameInputBinding nicknameInput,
            CenteredToolbar profileToolbar, TextView verificationText) {
        this.root = root;
        this.countryInfo = countryInfo;
        this.emailInfo = emailInfo;
        this.idInfo = idInfo;
        this.infoBlock = idInfo;
        this.errorLabel = errorLabel;
        this.profileInputErrorLabel = errorLabel;
        this.nicknameInput = nicknameInput;
        this.profileNicknameInput = nicknameInput;
        this.profileToolbar = profileToolbar;
        this.verificationText = verificationText;
        this.profileVerificationText = verificationText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ProfileBinding) ProfileBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
