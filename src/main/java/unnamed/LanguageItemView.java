/*
 * Builds and exposes the views of one language row. createView inflates item_language, checks that
 * the icon, name and separator children exist, and stores them in a binding. The getters return
 * views from that binding until destroyView clears it. They may only be called between createView
 * and destroyView, because a null binding fails the not-null check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvatra.bot.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemView implements ListItemView {
    /**
     * Null before createView and after destroyView; it is set only when every required child is
     * found.
     */
    public ItemLanguageBinding binding;

    @Override
    public final TextView getTitleView() {
        ItemLanguageBinding itemLanguageBinding = this.binding;
        Intrinsics.checkNotNull(itemLanguageBinding);
        TextView languageName = itemLanguageBinding.languageName;
        Intrinsics.checkNotNullExpressionValue(languageName, "bindingProvider.languageName");
        return languageName;
    }

    @Override
    public final ImageView getIconView() {
        ItemLanguageBinding itemLanguageBinding = this.binding;
        Intrinsics.checkNotNull(itemLanguageBinding);
        AppCompatImageView languageIcon = itemLanguageBinding.languageIcon;
        Intrinsics.checkNotNullExpressionValue(languageIcon, "bindingProvider.languageIcon");
        return languageIcon;
    }

    @Override
    public final View getBodyView() {
        ItemLanguageBinding itemLanguageBinding = this.binding;
        Intrinsics.checkNotNull(itemLanguageBinding);
        ConstraintLayout languageRoot = itemLanguageBinding.languageRoot;
        Intrinsics.checkNotNullExpressionValue(languageRoot, "bindingProvider.languageRoot");
        return languageRoot;
    }

    @Override
    public final View getRootView() {
        ItemLanguageBinding itemLanguageBinding = this.binding;
        Intrinsics.checkNotNull(itemLanguageBinding);
        ConstraintLayout root = itemLanguageBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "bindingProvider.root");
        return root;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.item_language, viewGroup, false);
        // i holds the ID being looked up, so the exception names the first missing child. It is
        // set to language_separator only when that lookup fails.
        int i = R.id.language_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.language_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                if (ViewBindings.findChildViewById(inflate, R.id.language_separator) != null) {
                    // The inflated root is passed twice, so getRootView and getBodyView return the
                    // same ConstraintLayout. The separator is checked for but not kept.
                    this.binding = new ItemLanguageBinding(constraintLayout, appCompatImageView, textView, constraintLayout);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingProvider.root");
                    return constraintLayout;
                }
                i = R.id.language_separator;
            }
        }
        // Reached when any child lookup returns null; for example, a missing language_name throws
        // with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void destroyView() {
        this.binding = null;
    }
}
