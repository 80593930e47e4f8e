/*
 * Holds the views and nested bindings of one layout, set once through the constructor and never
 * reassigned. getView returns the root constraint layout, as ViewProvider requires. Callers read
 * the views directly through the public final fields. Many parameters share a type: nine
 * TextViews, five ChangeLanguageBindings, four SettingsItemBinding2 and six ImageViews. An
 * argument placed in the wrong slot therefore still compiles, and only shows up at run time as a
 * wrong view being updated.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class InvestmentViewHolder implements ViewProvider {
    /**
     * Layout root; it is both the first constructor argument and the view returned by getView.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final ShimmerFrameLayout avatarShimmer;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ShimmerFrameLayout headerShimmer;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final MaterialCardView ratingCard;
    /**
     * Unlike the plain view fields, the *Binding fields hold whole nested bindings, whose own
     * fields give access to the views of each included part.
     */
    public final ProgressLayoutBinding badgeBinding;
    public final ImageView badgeImage;
    public final SettingsItemBinding2 primaryRow;
    public final IndicatorsSummaryBinding secondaryRow;
    public final ConstraintLayout footerLayout;
    /**
     * The five ChangeLanguageBinding slots arrive interleaved with actionsContainer and four plain
     * divider views, in the order slot, container, slot, divider, slot, divider, slot, divider,
     * slot, divider.
     */
    public final ChangeLanguageBinding firstSlot;
    public final LinearLayout actionsContainer;
    public final ChangeLanguageBinding secondSlot;
    public final View firstDivider;
    public final ChangeLanguageBinding thirdSlot;
    public final View secondDivider;
    public final ChangeLanguageBinding fourthSlot;
    public final View thirdDivider;
    public final ChangeLanguageBinding fifthSlot;
    public final View fourthDivider;
    public final SettingsItemBinding2 rowTwo;
    public final SettingsItemBinding2 rowThree;
    public final SettingsItemBinding2 rowFour;
    public final ImageView trailingImage;
    public final ShimmerFrameLayout contentShimmer;
    public final TradingSignalsBinding footerBinding;
    public final TextView buttonLabel;
    public final MaterialButton primaryButton;
    public final ImageView closeImage;
    public final MaterialButton secondaryButton;
    public final TextView detailText;
    public final TextView infoText;
    public final TextView hintText;
    public final TextView footnoteText;

    /**
     * Stores each argument as given, with no null checks. Argument i fills field i in declaration
     * order: the 18th argument (changeLanguageBinding) becomes firstSlot and the 19th
     * (linearLayout) becomes actionsContainer.
     */
    public InvestmentViewHolder(ConstraintLayout constraintLayout, ImageView imageView, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout2, TextView textView, ImageView imageView2, ImageView imageView3, ShimmerFrameLayout shimmerFrameLayout2, TextView textView2, TextView textView3, TextView textView4, MaterialCardView materialCardView, ProgressLayoutBinding progressLayoutBinding, ImageView imageView4, SettingsItemBinding2 settingsItemBinding2, IndicatorsSummaryBinding indicatorsSummaryBinding, ConstraintLayout constraintLayout3, ChangeLanguageBinding changeLanguageBinding, LinearLayout linearLayout, ChangeLanguageBinding changeLanguageBinding2, View view, ChangeLanguageBinding changeLanguageBinding3, View view2, ChangeLanguageBinding changeLanguageBinding4, View view3, ChangeLanguageBinding changeLanguageBinding5, View view4, SettingsItemBinding2 settingsItemBinding22, SettingsItemBinding2 settingsItemBinding23, SettingsItemBinding2 settingsItemBinding24, ImageView imageView5, ShimmerFrameLayout shimmerFrameLayout3, TradingSignalsBinding tradingSignalsBinding, TextView textView5, MaterialButton materialButton, ImageView imageView6, MaterialButton materialButton2, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootLayout = constraintLayout;
        this.avatarImage = imageView;
        this.avatarShimmer = shimmerFrameLayout;
        this.contentLayout = constraintLayout2;
        this.titleText = textView;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.headerShimmer = shimmerFrameLayout2;
        this.nameText = textView2;
        this.subtitleText = textView3;
        this.statusText = textView4;
        this.ratingCard = materialCardView;
        this.badgeBinding = progressLayoutBinding;
        this.badgeImage = imageView4;
        this.primaryRow = settingsItemBinding2;
        this.secondaryRow = indicatorsSummaryBinding;
        this.footerLayout = constraintLayout3;
        this.firstSlot = changeLanguageBinding;
        this.actionsContainer = linearLayout;
        this.secondSlot = changeLanguageBinding2;
        this.firstDivider = view;
        this.thirdSlot = changeLanguageBinding3;
        this.secondDivider = view2;
        this.fourthSlot = changeLanguageBinding4;
        this.thirdDivider = view3;
        this.fifthSlot = changeLanguageBinding5;
        this.fourthDivider = view4;
        this.rowTwo = settingsItemBinding22;
        this.rowThree = settingsItemBinding23;
        this.rowFour = settingsItemBinding24;
        this.trailingImage = imageView5;
        this.contentShimmer = shimmerFrameLayout3;
        this.footerBinding = tradingSignalsBinding;
        this.buttonLabel = textView5;
        this.primaryButton = materialButton;
        this.closeImage = imageView6;
        this.secondaryButton = materialButton2;
        this.detailText = textView6;
        this.infoText = textView7;
        this.hintText = textView8;
        this.footnoteText = textView9;
    }

    @Override
    public final View getView() {
        // Returns the root given as the first constructor argument, so whatever was passed there
        // is the view the holder exposes.
        return this.rootLayout;
    }
}
