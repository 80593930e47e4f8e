package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The nickname field of profile_fragment (included as profile_nickname_input): the text, its
 * character counter and the lock shown while the nickname can't be changed. The second names are
 * the ones the profile's collectors use.
 */
public final class ProfileNicknameInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView charCounterText;
    public final EditText editText;
    public final EditText profileNicknameInputEditText;
    public final EditText nicknameText;
    public final ImageView lockImage;
    public final ImageView profileNicknameInputLockImage;

    public ProfileNicknameInputBinding(ConstraintLayout root, TextView charCounterText, EditText editText, ImageView lockImage) {
        this.root = root;
        this.charCounterText = charCounterText;
        this.editText = editText;
        this.profileNicknameInputEditText = editText;
        this.nicknameText = editText;
        this.lockImage = lockImage;
        this.profileNicknameInputLockImage = lockImage;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
