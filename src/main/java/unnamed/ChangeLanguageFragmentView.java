/*
 * Builds and holds the view binding for the change-language screen. createView inflates the
 * layout, checks that the app bar, language list, toolbar and save button exist, and stores them.
 * The getters expose those views until clearBinding drops them. The getters therefore need
 * createView to have run first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.api.bot.common.resources.CenteredToolbar;
import com.alvatra.bot.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ChangeLanguageFragmentView implements ChangeLanguageView {
    /**
     * Non-null only between createView and clearBinding.
     */
    public ChangeLanguageBinding binding;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to parent, which is left to the caller.
        View inflate = inflater.inflate(R.layout.fragment_change_language_repeat, parent, false);
        // i tracks the id under lookup so the exception below names the first child that is
        // missing.
        int i = R.id.fragment_change_language_app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, i);
        if (appBarLayout != null) {
            i = R.id.fragment_change_language_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (recyclerView != null) {
                i = R.id.fragment_change_language_toolbar;
                CenteredToolbar centeredToolbar = (CenteredToolbar) ViewBindings.findChildViewById(inflate, i);
                if (centeredToolbar != null) {
                    i = R.id.fragment_change_save_btn;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                    if (materialButton != null) {
                        // The binding is created only when all four children were found, with the
                        // inflated root cast to ConstraintLayout.
                        this.binding = new ChangeLanguageBinding((ConstraintLayout) inflate, appBarLayout, recyclerView, centeredToolbar, materialButton, 0);
                        ConstraintLayout root = this.binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "bindingProvider.root");
                        return root;
                    }
                }
            }
        }
        // For example, a layout lacking the save button fails at the fourth lookup and names
        // fragment_change_save_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void clearBinding() {
        // Releases the view references. Any getter called afterwards throws.
        this.binding = null;
    }

    @Override
    public final CenteredToolbar getToolbar() {
        ChangeLanguageBinding binding = this.binding;
        // Fails fast when called before createView or after clearBinding.
        Intrinsics.checkNotNull(binding);
        CenteredToolbar fragmentChangeLanguageToolbar = (CenteredToolbar) binding.fragmentChangeLanguageToolbar;
        Intrinsics.checkNotNullExpressionValue(fragmentChangeLanguageToolbar, "bindingProvider.fragmentChangeLanguageToolbar");
        return fragmentChangeLanguageToolbar;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        ChangeLanguageBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView fragmentChangeLanguageRecycler = (RecyclerView) binding.fragmentChangeLanguageRecycler;
        Intrinsics.checkNotNullExpressionValue(fragmentChangeLanguageRecycler, "bindingProvider.fragmentChangeLanguageRecycler");
        return fragmentChangeLanguageRecycler;
    }

    @Override
    public final Button getSaveButton() {
        ChangeLanguageBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        MaterialButton fragmentChangeSaveBtn = (MaterialButton) binding.fragmentChangeSaveBtn;
        Intrinsics.checkNotNullExpressionValue(fragmentChangeSaveBtn, "bindingProvider.fragmentChangeSaveBtn");
        return fragmentChangeSaveBtn;
    }
}
