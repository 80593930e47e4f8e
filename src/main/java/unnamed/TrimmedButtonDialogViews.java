/*
 * Mutable holder for a dialog's views, texts, colors, click callbacks, margins and coroutine
 * scope, filled in field by field before use. Six view fields have getters that throw
 * UninitializedPropertyAccessException naming the property while the field is still null. All
 * other fields are read directly and may be null.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrimmedButtonDialogViews {
    /**
     * Like most of the views, context has no getter and stays null until it is assigned.
     */
    public Context context;
    public boolean isCancelable;
    public View mainContainer;
    public Integer iconResId;
    /**
     * The icon and both buttons start shown, while isCancelable starts false.
     */
    public boolean showIcon = true;
    public boolean showActiveButton = true;
    public boolean showPassiveButton = true;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView descriptionText;
    public TextView activeButton;
    public TextView passiveButton;
    public Space bottomSpacer;
    public View headerView;
    public View footerView;
    public View buttonDivider;
    public View buttonContainer;
    public SpannableString titleText;
    public SpannableString subtitleText;
    /**
     * The two button text colors are nullable boxed values kept separate from the shared
     * buttonColor.
     */
    public Integer activeButtonTextColor;
    public Integer passiveButtonTextColor;
    public Function0<Unit> onActiveClick;
    public Function0<Unit> onPassiveClick;
    public Function0<Unit> onIconClick;
    public Function0<Unit> onCloseClick;
    public Function0<Unit> onTitleClick;
    public Function0<Unit> onSubtitleClick;
    /**
     * Takes only a Continuation, the shape of a suspend function with no parameters that returns
     * Unit.
     */
    public Function1<? super Continuation<? super Unit>, ? extends Object> onCustomContent;
    /**
     * Title and subtitle can be given either as the SpannableString fields or as these lists of
     * parts, whose element type is left open.
     */
    public List<? extends Object> titleParts;
    public List<? extends Object> subtitleParts;
    public Integer titleColor;
    public Integer subtitleColor;
    public Integer buttonColor;
    public CoroutineScope coroutineScope;
    public CoroutineContext coroutineContext;
    /**
     * Margins and paddings are boxed Integers, so each one can be null.
     */
    public Integer marginTop;
    public Integer marginBottom;
    public Integer marginStart;
    public Integer marginEnd;
    public Integer paddingTop;
    public Integer paddingBottom;
    /**
     * Label resources of the active and the passive button; null hides the button.
     */
    public Integer activeButtonTextRes;
    public Integer passiveButtonTextRes;

    public final View getMainContainer() {
        View view = this.mainContainer;
        if (view == null) {
            // The call always throws, so the throw null after it is never reached; it only lets
            // the method end without a return.
            Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
            throw null;
        } else {
            return view;
        }
    }

    public final ImageView getIcon() {
        ImageView view = this.icon;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
            throw null;
        } else {
            return view;
        }
    }

    public final TextView getTitle() {
        TextView view = this.title;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        } else {
            return view;
        }
    }

    public final TextView getSubtitle() {
        TextView view = this.subtitle;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitle");
            throw null;
        } else {
            return view;
        }
    }

    public final TextView getActiveButton() {
        TextView view = this.activeButton;
        if (view == null) {
            // The error names activeBtn, not activeButton, so the message differs from the field
            // name.
            Intrinsics.throwUninitializedPropertyAccessException("activeBtn");
            throw null;
        } else {
            return view;
        }
    }

    public final TextView getPassiveButton() {
        TextView view = this.passiveButton;
        if (view == null) {
            // Likewise, this getter reports passiveBtn for the passiveButton field.
            Intrinsics.throwUninitializedPropertyAccessException("passiveBtn");
            throw null;
        } else {
            return view;
        }
    }
}
