/*
 * A CheckBox that adds tint and emoji support by handing work to four helpers: button tint,
 * background tint, compound-drawable tint and emoji text. The constructor builds the helpers and
 * has each read the same attributes and default style. The overridden setters call the platform
 * first and then tell the matching helper, so the helper acts on the value that was just stored.
 * The public tint setters and getters forward to a helper, and most return null or do nothing
 * while that helper is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.alvatra.bot.R;

import java.util.Objects;

public class AppCompatCheckBox extends CheckBox implements CompoundDrawablesTintable {

    /**
     * These fields are final but are still null-checked below. CheckBox's own constructor can call
     * the overridden methods before these assignments run, so during that time the fields are
     * null.
     */
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundButtonHelper compoundButtonHelper;
    public final AppCompatCompoundDrawablesHelper compoundDrawablesHelper;
    /**
     * This field is not final and has no initializer. A helper created lazily while the superclass
     * constructor runs is therefore kept, and is not reset to null afterwards.
     */
    public EmojiTextHelper emojiTextViewHelper;

    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        // Passes the checkbox style attribute as the default, so a layout-inflated box picks up
        // the theme's checkbox style.
        this(context, attrs, R.attr.checkboxStyle);
    }

    public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TintContext.ensureWrapped(context);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        CompoundButtonHelper compoundButtonHelper = new CompoundButtonHelper(this);
        this.compoundButtonHelper = compoundButtonHelper;
        // Each helper reads the same attrs and defStyleAttr right after it is assigned, so later
        // overrides see a fully loaded helper.
        compoundButtonHelper.loadFromAttributes(attrs, defStyleAttr);
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        AppCompatCompoundDrawablesHelper appCompatCompoundDrawablesHelper = new AppCompatCompoundDrawablesHelper(this);
        this.compoundDrawablesHelper = appCompatCompoundDrawablesHelper;
        appCompatCompoundDrawablesHelper.loadFromAttributes(attrs, defStyleAttr);
        // Goes through the getter rather than new, because setAllCaps or setFilters may already
        // have created the helper during super construction.
        getEmojiTextViewHelper().loadFromAttributes(attrs, defStyleAttr);
    }

    /**
     * Creates the helper on first use, so calls from the superclass constructor get a working
     * helper even though the constructor body has not run yet.
     */
    private EmojiTextHelper getEmojiTextViewHelper() {
        if (this.emojiTextViewHelper == null) {
            this.emojiTextViewHelper = new EmojiTextHelper(this);
        }
        return this.emojiTextViewHelper;
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The emoji helper is told only after the platform has applied all-caps, so both agree on
        // the current mode.
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void drawableStateChanged() {
        // State changes such as checked or pressed can select a different color from a state list,
        // so both the background tint and the compound-drawable tint are reapplied here.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyTint();
        }
        AppCompatCompoundDrawablesHelper appCompatCompoundDrawablesHelper = this.compoundDrawablesHelper;
        if (appCompatCompoundDrawablesHelper != null) {
            appCompatCompoundDrawablesHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The helper is told only after super stores the new drawable, so it works on the drawable
        // actually in use.
        super.setBackgroundDrawable(background);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onBackgroundChanged();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            // The helper also gets the resource id, not just the fact that the background changed.
            backgroundTintHelper.onBackgroundResource(resId);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Newly set drawables carry no tint yet, so the stored compound-drawable tint is applied
        // to them straight away.
        super.setCompoundDrawables(left, top, right, bottom);
        AppCompatCompoundDrawablesHelper appCompatCompoundDrawablesHelper = this.compoundDrawablesHelper;
        if (appCompatCompoundDrawablesHelper != null) {
            appCompatCompoundDrawablesHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // This is the relative (start/end) form of the call above and needs the same
        // reapplication.
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        AppCompatCompoundDrawablesHelper appCompatCompoundDrawablesHelper = this.compoundDrawablesHelper;
        if (appCompatCompoundDrawablesHelper != null) {
            appCompatCompoundDrawablesHelper.applyCompoundDrawablesTint();
        }
    }

    /**
     * Does nothing while the helper is absent, for example when called during super construction.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintList(tint);
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintList();
        }
        // Returns null both when no helper exists and when the helper holds no tint.
        return null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintMode();
        }
        return null;
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // Stores the list and marks that a button tint was set, then reapplies right away so
            // the drawn button shows the change.
            compoundButtonHelper.buttonTintList = tint;
            compoundButtonHelper.hasButtonTint = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public ColorStateList getSupportButtonTintList() {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        return compoundButtonHelper != null ? compoundButtonHelper.buttonTintList : null;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // Does the same for the blend mode: stores it, flags it and reapplies.
            compoundButtonHelper.buttonTintMode = tintMode;
            compoundButtonHelper.hasButtonTintMode = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        return compoundButtonHelper != null ? compoundButtonHelper.buttonTintMode : null;
    }

    @Override
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // Unlike the methods above, this does not check the helper for null. It should only be
        // called after construction has finished.
        this.compoundDrawablesHelper.setTintList(tint);
        this.compoundDrawablesHelper.applyCompoundDrawablesTint();
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawablesHelper.getTintList();
    }

    @Override
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        this.compoundDrawablesHelper.setTintMode(tintMode);
        this.compoundDrawablesHelper.applyCompoundDrawablesTint();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawablesHelper.getTintMode();
    }

    @Override
    public int getCompoundPaddingLeft() {
        int superValue = super.getCompoundPaddingLeft();
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            Objects.requireNonNull(compoundButtonHelper);
        }
        return superValue;
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Lets the emoji helper adjust the filter array before the platform installs it.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Turns the resource id into a drawable and sends it through the Drawable overload, so
        // tint handling lives in one place.
        setButtonDrawable(DrawableResources.getDrawable(getContext(), resid));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // alternates between skipping and applying the button tint
            if (compoundButtonHelper.skipNextApply) {
                compoundButtonHelper.skipNextApply = false;
            } else {
                compoundButtonHelper.skipNextApply = true;
                compoundButtonHelper.applyButtonTint();
            }
        }
    }
}
