package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_language (made by LanguageItemView.inflate): a language's flag and name. The
 * root is also the clickable body of the row.
 */
public final class ItemLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView languageIcon;
    public final TextView languageName;
    public final ConstraintLayout languageRoot;

    public ItemLanguageBinding(ConstraintLayout root, AppCompatImageView languageIcon, TextView languageName, ConstraintLayout languageRoot) {
        this.root = root;
        this.languageIcon = languageIcon;
        this.languageName = languageName;
        this.languageRoot = languageRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
