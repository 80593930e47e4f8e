package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import java.util.List;

/**
 * Holds a dialog's settings and view references. The icon and both buttons are shown by default.
 * Boxed Integer fields stay null until assigned, so null and zero differ.
 */
public final class TrimmedButtonDialogViews {
    public Context context;
    public boolean isCancelable;
    public View mainContainer;
    public Integer iconResId;
    public boolean showIcon = true;
    public boolean showActiveButton = true;
    public boolean showPassiveButton = true;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView descriptionText;
    public TextView activeBtn;
    public TextView passiveBtn;
    public Space bottomSpacer;
    public View headerView;
    public View footerView;
    public View buttonDivider;
    public View buttonContainer;
    public SpannableString titleText;
    public SpannableString subtitleText;
    public Integer activeButtonTextColor;
    public Integer passiveButtonTextColor;
    public Function0<Unit> onActiveClick;
    public Function0<Unit> onPassiveClick;
    public Function0<Unit> onIconClick;
    public Function0<Unit> onCloseClick;
    public Function0<Unit> onTitleClick;
    public Function0<Unit> onSubtitleClick;
    public Function1<? super Continuation<? super Unit>, ? extends Object> onCustomContent;
    public List<? extends Object> titleParts;
    public List<? extends Object> subtitleParts;
    public Integer titleColor;
    public Integer subtitleColor;
    public Integer buttonColor;
    public CoroutineScope coroutineScope;
    public CoroutineContext coroutineContext;
    public Integer marginTop;
    public Integer marginBottom;
    public Integer marginStart;
    public Integer marginEnd;
    public Integer paddingTop;
    public Integer paddingBottom;

    /**
     * Each view getter fails rather than returning null when the view has not been assigned yet.
     * throw null makes sure the method cannot fall through with a null result.
     */
    public final View getMainContainer() {
        View view = this.mainContainer;
        if (view == null) {
            Intrinsics.o("mainContainer");
            throw null;
        } else {
            return view;
        }
    }

    public final ImageView getIcon() {
        ImageView view = this.icon;
        if (view == null) {
            Intrinsics.o("icon");
            throw null;
        } else {
            return view;
        }
    }

    public final TextView getTitle() {
        TextView view = this.title;
        if (view == null) {
            Intrinsics.o("title");
            throw null;
        } else {
            return view;
        }
    }

    public final TextView getSubtitle() {
        TextView view = this.subtitle;
        if (view == null) {
            Intrinsics.o("subtitle");
            throw null;
        } else {
            return view;
        }
    }

    /**
     * The getter name differs from the field. The failure reports the field name, activeBtn here
     * and passiveBtn below.
     */
    public final TextView getActiveButton() {
        TextView view = this.activeBtn;
        if (view == null) {
            Intrinsics.o("activeBtn");
            throw null;
        } else {
            return view;
        }
    }

    public final TextView getPassiveButton() {
        TextView view = this.passiveBtn;
        if (view == null) {
            Intrinsics.o("passiveBtn");
            throw null;
        } else {
            return view;
        }
    }
}
