/*
 * A dialog fragment with a vertical two-button layout. bindViews inflates the layout, looks up
 * each required child view and stores them in a DialogButtonsVerticalBinding, then sets that
 * layout as the dialog's content. prepareParams then copies the bound views into the shared params
 * fields, where the base class can use them. bindViews must run first: params must already carry a
 * context for inflation, and prepareParams reads everything through getBinder(), which throws
 * until binder is assigned.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.github.ybq.android.spinkit.SpinKitView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultButtonsDialog extends AlertDialogFragment {
    public DialogButtonsVerticalBinding binder;

    public DefaultButtonsDialog(Function1<? super AlertDialogContract, Boolean> startCondition) {
        super(startCondition);
    }

    @Override // unnamed.AlertDialogFragment
    public final void bindViews(Dialog dialog) {
        // A null parent with attachToRoot false means any layout_* attributes on the layout's root
        // are ignored.
        View root = LayoutInflater.from(params.context).inflate(R.layout.fragment_default_dialog_buttons_vertical, null, false);
        // i is set to each view ID just before that view is looked up, so when a lookup fails it
        // still holds the ID of the first missing view.
        int i = R.id.active_btn;
        Button activeBtn = (Button) ViewBindings.findChildViewById(root, R.id.active_btn);
        if (activeBtn != null) {
            i = R.id.active_btn_layout;
            FrameLayout activeBtnLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.active_btn_layout);
            if (activeBtnLayout != null) {
                i = R.id.button_view;
                LinearLayout buttonView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.button_view);
                if (buttonView != null) {
                    i = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
                    if (icon != null) {
                        // The layout's root is itself the main container, so it is cast rather
                        // than looked up; a root of any other type throws ClassCastException here.
                        ConstraintLayout mainContainer = (ConstraintLayout) root;
                        i = R.id.passive_btn;
                        Button passiveBtn = (Button) ViewBindings.findChildViewById(root, R.id.passive_btn);
                        if (passiveBtn != null) {
                            i = R.id.progress_circular;
                            SpinKitView progressCircular = (SpinKitView) ViewBindings.findChildViewById(root, R.id.progress_circular);
                            if (progressCircular != null) {
                                i = R.id.spacer;
                                Space spacer = (Space) ViewBindings.findChildViewById(root, R.id.spacer);
                                if (spacer != null) {
                                    i = R.id.subtitle;
                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle);
                                    if (subtitle != null) {
                                        i = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                                        if (title != null) {
                                            // The root is passed in two argument positions, once
                                            // as the binding's root and once as its mainContainer.
                                            binder = new DialogButtonsVerticalBinding(mainContainer, activeBtn, activeBtnLayout, buttonView, icon, mainContainer, passiveBtn, progressCircular, spacer, subtitle, title);
                                            // binder is assigned before this call, so getBinder()
                                            // succeeds here.
                                            dialog.setContentView(getBinder().getRoot());
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns i into a
        // package:type/entry name; for example, a missing passive button gives a message ending in
        // id/passive_btn.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final DialogButtonsVerticalBinding getBinder() {
        DialogButtonsVerticalBinding current = binder;
        if (current != null) {
            return current;
        }
        // Throws while binder is unassigned, that is, before bindViews has run. The throw null
        // after it never runs, because this call always throws; it is there so that no path falls
        // off the end of the method.
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        throw null;
    }

    @Override // unnamed.AlertDialogFragment
    public final void prepareParams() {
        TrimmedButtonDialogViews mainContainerParams = params;
        ConstraintLayout mainContainer = (ConstraintLayout) getBinder().mainContainer;
        Intrinsics.checkNotNullExpressionValue(mainContainer, "binder.mainContainer");
        mainContainerParams.mainContainer = mainContainer;
        TrimmedButtonDialogViews iconParams = params;
        ImageView icon = getBinder().icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binder.icon");
        iconParams.icon = icon;
        TrimmedButtonDialogViews titleParams = params;
        TextView title = (TextView) getBinder().title;
        Intrinsics.checkNotNullExpressionValue(title, "binder.title");
        titleParams.title = title;
        TrimmedButtonDialogViews subtitleParams = params;
        TextView subtitle = getBinder().subtitle;
        Intrinsics.checkNotNullExpressionValue(subtitle, "binder.subtitle");
        subtitleParams.subtitle = subtitle;
        TrimmedButtonDialogViews activeButtonParams = params;
        Button activeBtn = (Button) getBinder().activeBtn;
        Intrinsics.checkNotNullExpressionValue(activeBtn, "binder.activeBtn");
        activeButtonParams.activeButton = activeBtn;
        TrimmedButtonDialogViews passiveButtonParams = params;
        Button passiveBtn = getBinder().passiveBtn;
        Intrinsics.checkNotNullExpressionValue(passiveBtn, "binder.passiveBtn");
        passiveButtonParams.passiveButton = passiveBtn;
        TrimmedButtonDialogViews bottomSpacerParams = params;
        Space spacer = (Space) getBinder().spacer;
        Intrinsics.checkNotNullExpressionValue(spacer, "binder.spacer");
        bottomSpacerParams.bottomSpacer = spacer;
        // The buttonContainer slot receives the progress spinner, so code that reads
        // params.buttonContainer gets a SpinKitView.
        TrimmedButtonDialogViews buttonContainerParams = params;
        SpinKitView progressCircular = (SpinKitView) getBinder().progressCircular;
        Intrinsics.checkNotNullExpressionValue(progressCircular, "binder.progressCircular");
        buttonContainerParams.buttonContainer = progressCircular;
        // The footerView slot receives the FrameLayout that wraps the active button.
        TrimmedButtonDialogViews footerViewParams = params;
        FrameLayout activeBtnLayout = (FrameLayout) getBinder().activeBtnLayout;
        Intrinsics.checkNotNullExpressionValue(activeBtnLayout, "binder.activeBtnLayout");
        footerViewParams.footerView = activeBtnLayout;
    }
}
