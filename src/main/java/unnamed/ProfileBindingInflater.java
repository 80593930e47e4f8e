/*
 * Inflates the profile layout and builds a ProfileBinding, checking each required child view
 * before the binding is made. It acts as a three-argument reference to ProfileBinding.inflate,
 * taking the inflater, the parent and the attach flag. This lets ProfileFragment hand out its
 * shared INSTANCE as the binding inflater. Lookups run in a fixed order, and the missing-id
 * variable is advanced before each one. The first absent view's resource name therefore ends up in
 * the NullPointerException message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.api.bot.common.resources.CenteredToolbar;
import com.alvatra.bot.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProfileBindingInflater INSTANCE = new ProfileBindingInflater();

    public ProfileBindingInflater() {
        // The arity 3 matches invoke's three arguments; the owner class, name and descriptor are
        // metadata of the reference and are not read by invoke.
        super(3, ProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/account/setting/api/databinding/ProfileFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException if attachArg is null. parent may be null only when
        // attachToParent is false, because addView is called on it otherwise.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is always inflated with attachToRoot false and added by hand below. rootView
        // is therefore the layout's own root, which the binding wraps as a ConstraintLayout.
        View rootView = inflater.inflate(R.layout.profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Id of the first required view that could not be found in the root layout
        int missingId = R.id.profile_app_bar;
        // A failed lookup on the root breaks out of this block to the final throw, which reports
        // missingId. A miss inside the error label or the nickname input throws its own message
        // naming that child.
        missingView:
        {
            // The app bar is only checked for presence; the binding does not keep it.
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.profile_app_bar) != null) {
                missingId = R.id.profile_info_country;
                View countryView = ViewBindings.findChildViewById(rootView, R.id.profile_info_country);
                if (countryView != null) {
                    // The country, email and id rows share one entry layout, each bound by
                    // ProfileInfoEntryBinding.bind.
                    ProfileInfoEntryBinding countryInfo = ProfileInfoEntryBinding.bind(countryView);
                    missingId = R.id.profile_info_email;
                    View emailView = ViewBindings.findChildViewById(rootView, R.id.profile_info_email);
                    if (emailView != null) {
                        ProfileInfoEntryBinding emailInfo = ProfileInfoEntryBinding.bind(emailView);
                        missingId = R.id.profile_info_id;
                        View idView = ViewBindings.findChildViewById(rootView, R.id.profile_info_id);
                        if (idView != null) {
                            ProfileInfoEntryBinding idInfo = ProfileInfoEntryBinding.bind(idView);
                            missingId = R.id.profile_input_error_label;
                            View errorLabelView = ViewBindings.findChildViewById(rootView, R.id.profile_input_error_label);
                            if (errorLabelView != null) {
                                // The error label's children are searched inside errorLabelView,
                                // with their own id variable, so a miss is reported from that
                                // view's resources.
                                int missingErrorChildId = R.id.profile_input_error_description_text;
                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(errorLabelView, R.id.profile_input_error_description_text);
                                if (descriptionText != null) {
                                    missingErrorChildId = R.id.profile_input_error_label_icon;
                                    // The icon only has to exist; ProfileErrorLabelBinding keeps
                                    // just the label root and the description text.
                                    if ((ImageView) ViewBindings.findChildViewById(errorLabelView, R.id.profile_input_error_label_icon) != null) {
                                        ProfileErrorLabelBinding errorLabel = new ProfileErrorLabelBinding((ConstraintLayout) errorLabelView, descriptionText);
                                        missingId = R.id.profile_nickname_input;
                                        View nicknameView = ViewBindings.findChildViewById(rootView, R.id.profile_nickname_input);
                                        if (nicknameView != null) {
                                            // The nickname input has three required children: char
                                            // counter, edit text and lock image. All three are
                                            // kept in ProfileNicknameInputBinding.
                                            int missingNicknameChildId = R.id.profile_nickname_input_char_counter_text;
                                            TextView charCounterText = (TextView) ViewBindings.findChildViewById(nicknameView, R.id.profile_nickname_input_char_counter_text);
                                            if (charCounterText != null) {
                                                missingNicknameChildId = R.id.profile_nickname_input_edit_text;
                                                EditText editText = (EditText) ViewBindings.findChildViewById(nicknameView, R.id.profile_nickname_input_edit_text);
                                                if (editText != null) {
                                                    missingNicknameChildId = R.id.profile_nickname_input_lock_image;
                                                    ImageView lockImage = (ImageView) ViewBindings.findChildViewById(nicknameView, R.id.profile_nickname_input_lock_image);
                                                    if (lockImage != null) {
                                                        ProfileNicknameInputBinding nicknameInput = new ProfileNicknameInputBinding((ConstraintLayout) nicknameView, charCounterText, editText, lockImage);
                                                        missingId = R.id.profile_nickname_label;
                                                        // The nickname label is checked for presence only.
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.profile_nickname_label) != null) {
                                                            missingId = R.id.profile_toolbar;
                                                            CenteredToolbar toolbar = (CenteredToolbar) ViewBindings.findChildViewById(rootView, R.id.profile_toolbar);
                                                            if (toolbar != null) {
                                                                missingId = R.id.profile_verification_text;
                                                                TextView verificationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.profile_verification_text);
                                                                if (verificationText != null) {
                                                                    // Reached only when every required view was found.
                                                                    return new ProfileBinding((ConstraintLayout) rootView, countryInfo, emailInfo, idInfo, errorLabel, nicknameInput, toolbar, verificationText);
                                                                }
                                                            }
                                                        }
                                                        // Reached when the nickname label, the toolbar or
                                                        // the verification text is missing; missingId
                                                        // already names the one that failed.
                                                        break missingView;
                                                    }
                                                }
                                            }
                                            // Reached when a nickname input child is missing. For
                                            // example, with the edit text absent,
                                            // missingNicknameChildId holds
                                            // profile_nickname_input_edit_text.
                                            String resourceName = nicknameView.getResources().getResourceName(missingNicknameChildId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                        // Reached when the nickname input itself is missing, with
                                        // missingId set to profile_nickname_input.
                                        break missingView;
                                    }
                                }
                                // Reached when the error label's description text or icon is
                                // missing.
                                String resourceName = errorLabelView.getResources().getResourceName(missingErrorChildId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }

        // Covers misses among the root's direct lookups: app bar, the three info rows, the error
        // label, the nickname input, the nickname label, the toolbar and the verification text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
