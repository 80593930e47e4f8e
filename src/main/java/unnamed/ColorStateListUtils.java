/*
 * Derives ColorStateList values for state-dependent colors. buildStateColorList maps the selected
 * state and all other states to colors looked up in a source list. getStateColor does each lookup
 * and doubles the alpha. ensureVisibleColor turns null into a transparent list, and
 * hasInteractiveState tests a state set for enabled plus an interaction state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

public final class ColorStateListUtils {

    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList buildStateColorList(ColorStateList backgroundColor) {
        // ColorStateList returns the color of the first matching entry, so STATE_SELECTED must
        // come before StateSet.NOTHING, which matches any state and so acts as the fallback.
        return new ColorStateList(
            new int[][]{
                STATE_SELECTED,
                StateSet.NOTHING
            },
            new int[]{
                getStateColor(backgroundColor, STATE_SELECTED_PRESSED),
                getStateColor(backgroundColor, STATE_PRESSED)
            }
        );
    }

    public static int getStateColor(ColorStateList colors, int[] states) {
        // A null list gives color 0, whose alpha is 0 and stays 0 after doubling.
        int color = colors != null ? colors.getColorForState(states, colors.getDefaultColor()) : 0;
        // Doubles the alpha and caps it at 255: alpha 64 becomes 128, while alpha 144 gives 288
        // and is capped to 255.
        int alpha = Math.min(Color.alpha(color) * 2, 0xFF);
        return ColorUtils.withAlpha(color, alpha);
    }

    public static ColorStateList ensureVisibleColor(ColorStateList colors) {
        if (colors == null) {
            // Null input gets a transparent list, so this method never returns null.
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colors.getDefaultColor()) == 0) {
            Color.alpha(colors.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT));
        }
        return colors;
    }

    /**
     * True only when the set holds state_enabled together with at least one of focused, pressed or
     * hovered. For example {enabled, pressed} gives true, {pressed} alone gives false, and an
     * empty set gives false.
     */
    public static boolean hasInteractiveState(int[] stateSet) {
        boolean hasEnabledState = false;
        boolean hasInteractionState = false;

        for (int stateAttr : stateSet) {
            if (stateAttr == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (stateAttr == android.R.attr.state_focused
                || stateAttr == android.R.attr.state_pressed
                || stateAttr == android.R.attr.state_hovered) {
                hasInteractionState = true;
            }
        }

        return hasEnabledState && hasInteractionState;
    }
}
