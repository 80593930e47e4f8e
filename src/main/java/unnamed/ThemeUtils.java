package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {

  /**
   * Holds one TypedValue per thread, reused across getDisabledThemeColor calls instead of
   * allocating each time.
   */
  public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

  public static final int[] STATE_NOT_ENABLED = {
      -android.R.attr.state_enabled
  };
  public static final int[] STATE_FOCUSED = {
      android.R.attr.state_focused
  };
  public static final int[] STATE_PRESSED = {
      android.R.attr.state_pressed
  };
  public static final int[] STATE_CHECKED = {
      android.R.attr.state_checked
  };
  public static final int[] EMPTY_STATE = {};

  // Shared single-attribute array used to resolve one theme attribute at a time.
  public static final int[] TEMP_ATTR_ARRAY = new int[1];

  /**
   * Checks whether the context's theme is an AppCompat theme. Logs an error if the theme is not
   * an AppCompat theme.
   *
   * @param view    The view to warn the user about.
   * @param context The context to check for an AppCompat theme.
   */
  public static void checkAppCompatTheme(View view, Context context) {
    TypedArray a = context.obtainStyledAttributes(AttributeIds.APPCOMPAT_THEME);
    try {
      if (!a.hasValue(117)) {
        Log.e("ThemeUtils", "View " + view.getClass()
            + " is an AppCompat widget that can only be used with a Theme.AppCompat theme "
            + "(or descendant).");
      }
    } finally {
      // Recycled in finally so the TypedArray is returned even if building the log message throws.
      a.recycle();
    }
  }

  /**
   * Return a themed color integer for the disabled state according to the current theme.
   *
   * @param context  The context to obtain the color within.
   * @param attr     A theme attribute whose value is a color.
   * @return A single color value in the form 0xAARRGGBB.
   */
  public static int getDisabledThemeColor(Context context, int attr) {
    final ColorStateList stateList = getThemeAttrColorStateList(context, attr);
    // A null or non-stateful list falls through and has its alpha scaled by the theme's
    // disabledAlpha.
    if (stateList != null && stateList.isStateful()) {
      // A stateful ColorStateList provides its own color for the disabled state
      return stateList.getColorForState(STATE_NOT_ENABLED, stateList.getDefaultColor());
    }

    // Else we need to use the disabled alpha value to create a new color based on the normal
    // text color
    ThreadLocal<TypedValue> typedValueThreadLocal = TYPED_VALUE_CACHE;
    TypedValue value = typedValueThreadLocal.get();
    if (value == null) {
      value = new TypedValue();
      typedValueThreadLocal.set(value);
    }
    // resolveRefs is true, so a reference to a float resource yields the float itself.
    context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
    float disabledAlpha = value.getFloat();

    final int baseColor = getThemeAttrColor(context, attr);
    // Scales the base alpha. For example, alpha 255 with disabledAlpha 0.3 gives 76.5, which
    // rounds to 77.
    final int alpha = Math.round(Color.alpha(baseColor) * disabledAlpha);
    return qg0.e(baseColor, alpha);
  }

  /**
   * Return a themed color integer associated with a particular theme attribute.
   *
   * @param context  The context to obtain the color within.
   * @param attr     A theme attribute whose value is a color integer.
   * @return A single color value in the form 0xAARRGGBB.
   */
  public static int getThemeAttrColor(Context context, int attr) {
    TEMP_ATTR_ARRAY[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, TEMP_ATTR_ARRAY);
    try {
      // An unset attribute yields 0, which is fully transparent black (0x00000000).
      return a.getColor(0, 0);
    } finally {
      a.recycle();
    }
  }

  /**
   * Retrieve the {@link ColorStateList} for a particular theme attribute.
   * <p>
   * If the attribute references a resource, it is first resolved as a color state list resource;
   * otherwise the color state list is read directly from the theme.
   *
   * @param context  The context to obtain the color state list within.
   * @param attr     A theme attribute whose value is a color state list or single color integer
   * @return The color state list
   */
  public static ColorStateList getThemeAttrColorStateList(Context context,
      int attr) {
    TEMP_ATTR_ARRAY[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, TEMP_ATTR_ARRAY);
    try {
      // Resolves a referenced resource as a color state list first, so selector resources keep
      // their states.
      if (a.hasValue(0)) {
        final int id = a.getResourceId(0, 0);
        if (id != 0) {
          final ColorStateList csl = jr0.b(context, id);
          if (csl != null) {
            return csl;
          }
        }
      }
      // Else, we'll just directly extract the color
      return a.getColorStateList(0);
    } finally {
      a.recycle();
    }
  }
}
