package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.api.bot.common.resources.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_change_language_repeat (made by ChangeLanguageFragmentView): the toolbar,
 * the language list and the save button. kind is the number the inflater passes (0).
 */
public final class ChangeLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout fragmentChangeLanguageAppBarLayout;
    public final RecyclerView fragmentChangeLanguageRecycler;
    public final CenteredToolbar fragmentChangeLanguageToolbar;
    public final MaterialButton fragmentChangeSaveBtn;
    public final int kind;
    /**
     * The settings row's views, which the first commit binds under this name too (ViewHolderViews,
     * InvestmentViewHolder's slots): its icon, title and value. The language screen has none.
     */
    public ImageView settingsIcon;
    public TextView settingsTitleText;
    public TextView settingsValueText;

    public ChangeLanguageBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, RecyclerView recycler, CenteredToolbar toolbar, MaterialButton saveButton, int kind) {
        this.rootView = rootView;
        this.fragmentChangeLanguageAppBarLayout = appBarLayout;
        this.fragmentChangeLanguageRecycler = recycler;
        this.fragmentChangeLanguageToolbar = toolbar;
        this.fragmentChangeSaveBtn = saveButton;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
