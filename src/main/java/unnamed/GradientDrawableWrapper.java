/*
 * A GradientDrawable subclass whose setColor override only delegates to the superclass.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class GradientDrawableWrapper extends GradientDrawable {
  @Override
  public void setColor(int color) {
    super.setColor(color);
  }
}
