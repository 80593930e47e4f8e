/*
 * Abstract data binding for a header layout. It holds the icon, close icon, container, title and
 * subtitle views, plus a view model and UI state that subclasses apply through the abstract
 * setters. The view fields are final and set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenHeaderBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    public HeaderViewModel headerViewModel;
    public HeaderState headerState;
    public final AppCompatImageView icon;
    public final AppCompatImageView closeIcon;
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;

    public ScreenHeaderBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView) {
        // The third argument is ViewDataBinding's count of locally observed fields, so this
        // binding tracks six of them.
        super(obj, view, 6);
        this.icon = appCompatImageView;
        this.closeIcon = appCompatImageView2;
        this.container = linearLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = textView;
    }

    public abstract void setViewModel(HeaderViewModel headerViewModel);
    public abstract void setUiState(HeaderState headerState);
}
