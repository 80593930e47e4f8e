/*
 * Static helper that returns the drawable a CompoundButton shows as its button.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonHelper2 {
  public static Drawable getButtonDrawable(CompoundButton button) {
    return button.getButtonDrawable();
  }
}
