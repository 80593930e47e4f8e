/*
 * Base for the behaviour behind a TextInputLayout's end icon. The constructor caches the layout,
 * its context and its end icon view. Subclasses must supply initialize and can override the mode
 * check and focus handling.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {

  public Context context;
  public TextInputLayout textInputLayout;
  public CheckableImageButton endIconView;
  public final int endIconMode;

  public EndIconDelegate(TextInputLayout textInputLayout, final int endIconMode) {
    this.textInputLayout = textInputLayout;
    this.context = textInputLayout.getContext();
    // Fetched once at construction, so this refers to the end icon view the layout held at that
    // moment.
    this.endIconView = textInputLayout.getEndIconView();
    this.endIconMode=endIconMode;
  }

  public abstract void initialize();

  /**
   * Subclasses may return <code>false</code> to reject the given end icon mode.
   */
  public boolean isEndIconSupported(final int isEndIcon) {
    return true;
  }

  /**
   * Does nothing by default; override it to react when the field gains or loses focus.
   */
  public void onFocusChanged(boolean hasFocus) {}

}
