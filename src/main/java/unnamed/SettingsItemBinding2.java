/*
 * View binding with two layout variants that share one set of fields. bind reads a card-rooted
 * settings item and bindRow a LinearLayout-rooted row, and bindingType records which one so
 * getView can cast the root back. Both lookups stop at the first missing child and throw
 * NullPointerException naming its resource, so the ids checked here must match the layouts.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

public final class SettingsItemBinding2 implements ViewProvider {
    // 0 for the card layout, 1 for the linear layout.
    public final int bindingType;
    public final TextView descriptionText;
    /**
     * In the card variant, container is the card root itself and strategyLayout the
     * ConstraintLayout. In the row variant, container is the texts LinearLayout and strategyLayout
     * the value TextView. Code that needs concrete types must check bindingType first.
     */
    public final ViewGroup container;
    public final TextView headerText;
    public final ImageView iconView;
    public final ViewGroup rootView;
    public final View strategyLayout;

    /**
     * Card variant; bind passes the same card as both rootView and container.
     */
    public SettingsItemBinding2(MaterialCardView rootView, ImageView imageView, TextView textView, TextView textView2, MaterialCardView c, ConstraintLayout constraintLayout) {
        this.bindingType = 0;
        this.rootView = rootView;
        this.iconView = imageView;
        this.descriptionText = textView;
        this.headerText = textView2;
        this.container = c;
        this.strategyLayout = constraintLayout;
    }

    /**
     * Row variant; the last TextView is kept in strategyLayout, typed only as View.
     */
    public SettingsItemBinding2(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3) {
        this.bindingType = 1;
        this.rootView = linearLayout;
        this.descriptionText = textView;
        this.container = linearLayout2;
        this.headerText = textView2;
        this.iconView = appCompatImageView;
        this.strategyLayout = textView3;
    }

    public static SettingsItemBinding2 bind(View rootView) {
        // i holds the id of the view currently being looked up, so the exception names the first
        // one missing.
        int i = R.id.ic_settings_item;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_settings_item);

        if (imageView != null) {
            i = R.id.settings_description_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_description_text);
            if (textView != null) {
                i = R.id.settings_header_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_header_text);
                if (textView2 != null) {
                    // The cast runs only after the three children are found. A root that is not a
                    // MaterialCardView throws ClassCastException instead of the missing-view
                    // error.
                    MaterialCardView cardView = (MaterialCardView) rootView;
                    i = R.id.trading_strategies_strategy_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.trading_strategies_strategy_layout);
                    if (constraintLayout != null) {
                        return new SettingsItemBinding2(cardView, imageView, textView, textView2, cardView, constraintLayout);
                    }
                }
            }
        }

        // Reaching this line means one lookup returned null; getResourceName turns i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Builds the linear variant: a row whose root is a LinearLayout, with the icon, the texts'
     * column and the value at its end.
     */
    public static SettingsItemBinding2 bindRow(View rootView) {
        // The lookup order here is description, texts column, header, icon, value, and i tracks
        // the current one for the error message.
        int i = R.id.settings_description_text;
        TextView description = ViewBindings.findChildViewById(rootView, i);
        if (description != null) {
            i = R.id.settings_item_texts;
            LinearLayout texts = ViewBindings.findChildViewById(rootView, i);
            if (texts != null) {
                i = R.id.settings_header_text;
                TextView header = ViewBindings.findChildViewById(rootView, i);
                if (header != null) {
                    i = R.id.ic_settings_item;
                    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, i);
                    if (icon != null) {
                        i = R.id.settings_value_text;
                        TextView value = ViewBindings.findChildViewById(rootView, i);
                        if (value != null) {
                            // The cast to LinearLayout happens only after every child is found.
                            return new SettingsItemBinding2((LinearLayout) rootView, description, texts, header, icon, value);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getView() {
        // Any bindingType other than 0 is treated as the row variant.
        switch (this.bindingType) {
            case 0:
                return (MaterialCardView) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
