/*
 * Bottom-sheet dialog that inflates its layout, binds five required child views, and fills the
 * title and description from the constructor parameters. onCreateView must run before
 * onViewCreated, because the latter reads the binding it stores. The button runs the caller's
 * completion callback and then closes the sheet.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Priority;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvatra.bot.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

public final class ProfitLimitDialog extends BottomSheetDialogFragment {
    public static final int NO_VIEW_ID = 0;
    /**
     * Null until onCreateView succeeds; onViewCreated asserts that it is set.
     */
    public ProfitLimitDialogBinding binding;
    /**
     * Supplies the title and description resource IDs, one format value for each, and the
     * onCompleteClick callback.
     */
    public final ProfitLimitBottomSheetParams args;

    public ProfitLimitDialog(ProfitLimitBottomSheetParams profitLimitBottomSheetParams) {
        this.args = profitLimitBottomSheetParams;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style and theme must be set here, before the dialog is built, for them to take
        // effect.
        setStyle(2, R.style.CustomBottomSheetDialogTheme);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the parent only supplies layout parameters, and the fragment
        // attaches the view itself.
        View root = layoutInflater.inflate(R.layout.profit_limit_dialog, viewGroup, false);
        // id always holds the view currently being looked up, so a failed lookup names that view
        // in the exception. For example, a missing cup leaves id at profit_limit_dialog_cup.
        int id = R.id.profit_limit_dialog_bet_warning;
        // The warning icon must exist, but it is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(root, R.id.profit_limit_dialog_bet_warning)) != null) {
            id = R.id.profit_limit_dialog_button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, R.id.profit_limit_dialog_button);
            if (button != null) {
                id = R.id.profit_limit_dialog_cup;
                ImageView cupView = (ImageView) ViewBindings.findChildViewById(root, R.id.profit_limit_dialog_cup);
                if (cupView != null) {
                    id = R.id.profit_limit_dialog_description;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(root, R.id.profit_limit_dialog_description);
                    if (descriptionView != null) {
                        id = R.id.profit_limit_dialog_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.profit_limit_dialog_title);
                        if (titleView != null) {
                            this.binding = new ProfitLimitDialogBinding((ConstraintLayout) root, button, cupView, descriptionView, titleView);
                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The show listener receives the sheet's root view.
            dialog.setOnShowListener(new BottomSheetShowListener(view));
        }
        ProfitLimitDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView imageView = binding.profitLimitDialogCup;
        Intrinsics.checkNotNullExpressionValue(imageView, "profitLimitDialogCup");
        ImageLoader.loadResourceWithPriority(imageView, R.drawable.ic_profit_limit_cup, Priority.NORMAL);
        TextView titleView = binding.profitLimitDialogTitle;
        ProfitLimitBottomSheetParams titleParams = this.args;
        // getString substitutes titleInterpolatedValue into the format placeholders of titleResId;
        // the description below works the same way.
        titleView.setText(getString(titleParams.titleResId, titleParams.titleInterpolatedValue));
        TextView descriptionView = binding.profitLimitDialogDescription;
        ProfitLimitBottomSheetParams descriptionParams = this.args;
        descriptionView.setText(getString(descriptionParams.descriptionResId, descriptionParams.descriptionInterpolatedValue));
        // The callback runs before dismiss is called, so it executes while the dialog is still
        // shown.
        binding.profitLimitDialogButton.setOnClickListener(v -> { this.args.onCompleteClick.invoke(); dismiss(); });
    }
}
