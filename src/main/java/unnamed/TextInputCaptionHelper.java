/*
 * Manages the caption row under a TextInputLayout, where an error view and a helper view can
 * appear. The row and an inner frame are created on the first addCaptionView call. Captions are
 * identified by state codes: 1 for error, 2 for helper and 0 for none. setCaptionState moves
 * between codes either through a fade-and-slide AnimatorSet or at once, and updateCaptionState
 * picks the next code after the error text is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvatra.bot.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class TextInputCaptionHelper {
    public LinearLayout captionLayout;
    /**
     * Number of caption views added and not yet removed; when removeCaptionView brings it to 0,
     * the whole row is hidden.
     */
    public int captionViewCount;
    public final Context context;
    public FrameLayout captionFrame;
    /**
     * State code currently shown; during an animated switch it still holds the outgoing code until
     * the animation ends.
     */
    public int currentState;
    public CharSequence errorText;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperView;
    public int helperTextAppearance;
    public ColorStateList helperTextColors;
    public Animator currentAnimator;
    public final TextInputLayout textInputLayout;
    public final float captionTranslationY;
    public int pendingState;
    public Typeface typeface;
    public CharSequence pendingHelperText;

    public TextInputCaptionHelper(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        // Read once, in pixels; an incoming caption slides from this distance above its resting
        // place down to 0.
        this.captionTranslationY =
                this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    public final void addCaptionView(TextView tv, int i) {
        // Lazily builds the row on first use: a horizontal LinearLayout at full width and
        // wrap_content height. It holds a zero-width frame with weight 1, which takes all the
        // width left over.
        if (this.captionLayout == null && this.captionFrame == null) {
            this.captionLayout = new LinearLayout(this.context);
            this.captionLayout.setOrientation(0);
            this.textInputLayout.addView(this.captionLayout, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionLayout.addView(this.captionFrame, layoutParams);
            if (this.textInputLayout.getEditText() != null) {
                adjustPadding();
            }
        }
        // Slots 0 and 1 are stacked inside the shared frame, so they overlap in one place; any
        // other slot is appended to the row at wrap_content size after the frame.
        if (i == 0 || i == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(tv);
        } else {
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(tv, layoutParams2);
        }
        this.captionLayout.setVisibility(0);
        // Each add must be matched by a removeCaptionView call, or the count never returns to 0
        // and the row stays visible.
        this.captionViewCount++;
    }

    public final void adjustPadding() {
        EditText editText = null;
        // Runs only when both the caption row and the EditText exist. With a large font scale the
        // padding comes from the font_1_3 dimensions; otherwise start and end follow the EditText
        // and top uses the default dimension.
        if ((this.captionLayout != null && this.textInputLayout.getEditText() != null) != false) {
            editText = this.textInputLayout.getEditText();
            boolean isRtl = FontScaleUtils.isLargeFontScale(this.context);
            LinearLayout linearLayout = this.captionLayout;
            WeakHashMap<View, ViewInfo> weakHashMap = WindowInsetsHelper2.viewInfoMap;
            ((WindowInsetsHelper2.PaddingHelper) null).setPaddingRelative(linearLayout,
                    getPadding(isRtl, R.dimen.material_helper_text_font_1_3_padding_horizontal, ((WindowInsetsHelper2.PaddingHelper) null).getPaddingStart(editText)),
                    getPadding(isRtl, R.dimen.material_helper_text_font_1_3_padding_top,
                            this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top)),
                    getPadding(isRtl, R.dimen.material_helper_text_font_1_3_padding_horizontal, ((WindowInsetsHelper2.PaddingHelper) null).getPaddingEnd(editText)), 0);
        }
    }

    public final void cancelAnimations() {
        Animator animator = this.currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void addAnimators(List<Animator> list, boolean z, TextView textView, int i, int i2, int i3) {
        // Animates only an enabled, existing view whose code i is the outgoing state i2 or the
        // incoming state i3. The incoming view fades to alpha 1 and the outgoing one to 0, both
        // over 167 ms.
        if (textView != null && z && (i == i3 || i == i2)) {
            boolean z2 = i3 == i;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, z2 ? 1.0f : 0.0f);
            ofFloat.setDuration(167L);
            ofFloat.setInterpolator(Interpolators.fade);
            list.add(ofFloat);
            // Only the incoming caption also slides down, over 217 ms; for a switch from 2 to 1,
            // the helper fades out while the error fades in and slides.
            if (i3 == i) {
                ObjectAnimator ofFloat2 =
                        ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                ofFloat2.setDuration(217L);
                ofFloat2.setInterpolator(Interpolators.slide);
                list.add(ofFloat2);
            }
        }
    }

    public final boolean shouldShowErrorText() {
        // True only when the error is the target state, an error view exists and the error text is
        // non-empty.
        return this.pendingState == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
    }

    public final TextView getCaptionView(int i) {
        // Maps a state code to its view: 1 gives the error view, 2 the helper view, and 0 or any
        // other code gives null.
        return i != 1 ? i != 2 ? null : this.helperView : this.errorView;
    }

    public final void updateCaptionState() {
        this.errorText = null;
        // Cancelling a running switch fires its onAnimationEnd, which sets currentState to that
        // switch's target before the value is read below.
        cancelAnimations();
        // Only a shown error picks a new target: the helper (2) when it is enabled and the pending
        // helper text is non-empty, otherwise nothing (0). In any other state, pendingState is
        // kept as it is.
        if (this.currentState == 1) {
            if (!this.helperTextEnabled || TextUtils.isEmpty(this.pendingHelperText)) {
                this.pendingState = 0;
            } else {
                this.pendingState = 2;
            }
        }
        setCaptionState(this.currentState, this.pendingState,
                shouldAnimateCaption(this.errorView, ""));
    }

    public final void removeCaptionView(TextView tv, int i) {
        ViewGroup viewGroup = this.captionLayout;
        if (viewGroup == null) {
            return;
        }
        // Views in slots 0 and 1 are removed from the frame they were added to; other views, or
        // any view when the frame is missing, are removed from the row.
        if (!(i == 0 || i == 1) || this.captionFrame == null) {
            viewGroup.removeView(tv);
        } else {
            this.captionFrame.removeView(tv);
        }
        int i2 = this.captionViewCount - 1;
        this.captionViewCount = i2;
        View view = this.captionLayout;
        if (i2 == 0) {
            // With no views left the row becomes GONE and takes no space; the next addCaptionView
            // shows it again.
            view.setVisibility(8);
        }
    }

    public final boolean shouldAnimateCaption(TextView textView, CharSequence charSequence) {
        TextInputLayout layout = this.textInputLayout;
        WeakHashMap<View, ViewInfo> weakHashMap = WindowInsetsHelper2.viewInfoMap;
        // Animates only when the layout has been laid out and is enabled, and something will
        // visibly change: the state differs, the view is missing, or the view's text differs from
        // charSequence.
        return WindowInsetsHelper2.ViewStateHelper.isLaidOut(layout) &&
                this.textInputLayout.isEnabled() &&
                (this.currentState != this.pendingState || textView == null ||
                        !TextUtils.equals(textView.getText(), charSequence));
    }

    public final void setCaptionState(int i, int i2, boolean z) {
        if (i == i2) {
            // Nothing to switch; this return also skips the layout refresh calls at the end.
            return;
        }
        if (z) {
            final AnimatorSet animatorSet = new AnimatorSet();
            this.currentAnimator = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<>();
            addAnimators(arrayList, this.helperTextEnabled, this.helperView, 2, i, i2);
            addAnimators(arrayList, this.errorEnabled, this.errorView, 1, i, i2);
            ChatMediaUtilsKt.playAnimatorsTogether(animatorSet, arrayList);
            final TextView captionView = getCaptionView(i);
            final TextView captionView2 = getCaptionView(i2);
            final int i3 = i2;
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // onAnimationEnd also runs when the set is cancelled, so an interrupted switch
                    // still reaches its target state and resets the incoming view to full alpha
                    // with no offset.
                    TextInputCaptionHelper.this.currentState = i3;
                    TextInputCaptionHelper.this.currentAnimator = null;
                    View view = captionView;
                    if (view != null) {
                        // The outgoing caption becomes INVISIBLE rather than GONE, so it keeps its
                        // space, and an outgoing error also loses its text.
                        view.setVisibility(4);
                        if (i == 1) {
                            AppCompatTextView appCompatTextView = TextInputCaptionHelper.this.errorView;
                            if (appCompatTextView != null) {
                                appCompatTextView.setText(null);
                            }
                        }
                    }
                    View view2 = captionView2;
                    if (view2 != null) {
                        view2.setTranslationY(0.0f);
                        captionView2.setAlpha(1.0f);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    View view = captionView2;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
            });
            animatorSet.start();
        } else if (i != i2) {
            // Without animation, the incoming caption is shown fully opaque at once; code 0 has no
            // view, so nothing is shown for it.
            if (i2 != 0) {
                TextView captionView2 = getCaptionView(i2);
                if (captionView2 != null) {
                    captionView2.setVisibility(0);
                    captionView2.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView captionView3 = getCaptionView(i);
                if (captionView3 != null) {
                    captionView3.setVisibility(4);
                    if (i == 1) {
                        captionView3.setText(null);
                    }
                }
            }
            this.currentState = i2;
        }
        this.textInputLayout.w();
        this.textInputLayout.A(z, false);
        this.textInputLayout.F();
    }

    public final int getErrorTextColor() {
        TextView textView = this.errorView;
        return textView != null ? textView.getCurrentTextColor() : -1;
    }

    public final int getPadding(boolean z, int i, int i2) {
        // Example: with z true, the pixel size of dimension resource i is returned; with z false,
        // i2 is passed through unchanged.
        return z ? this.context.getResources().getDimensionPixelSize(i) : i2;
    }
}
