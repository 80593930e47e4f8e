/*
 * A lookup table that maps ImageView.ScaleType ordinals to case numbers 1 to 4 for a switch
 * statement.
 */
package unnamed;

import android.widget.ImageView;

public final class ScaleTypeSwitchMap
{
  public static final int[] SCALE_TYPE_SWITCH_MAP;
  
  static
  {
    int[] scaleModeOrdinals = new int[ScaleMode.values().length];
    scaleModeOrdinals[0] = 1;
    scaleModeOrdinals[1] = 2;
    scaleModeOrdinals[2] = 3;
    scaleModeOrdinals[3] = 4;
    // Sized by the number of ScaleType values, so any ordinal is a valid index, and the types not
    // listed below read 0.
    SCALE_TYPE_SWITCH_MAP = new int[ImageView.ScaleType.values().length];
    // FIT_START gives 1, FIT_CENTER gives 2, FIT_END gives 3 and CENTER_INSIDE gives 4.
    SCALE_TYPE_SWITCH_MAP[ImageView.ScaleType.FIT_START.ordinal()] = 1;
    SCALE_TYPE_SWITCH_MAP[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
    SCALE_TYPE_SWITCH_MAP[ImageView.ScaleType.FIT_END.ordinal()] = 3;
    SCALE_TYPE_SWITCH_MAP[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
  }
}
