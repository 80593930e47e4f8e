/*
 * Enumerates four indicator categories. getTitleRes maps each to a string resource, and the static
 * initializer builds visibleValues from every constant except COMBINATION.
 */
package unnamed;

import com.alvatra.bot.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public enum IndicatorCategory {
    POPULAR,
    OSCILLATOR,
    TREND,
    COMBINATION;
    
    public static final Companion Companion = new Companion();
    public static final ArrayList visibleValues;

    
    public static final class Companion {
    }

    /** The title of this category's tab and tag. */
    public final int getTitleRes() {
        int i;
        // Switches on ordinal, so reordering or inserting constants changes which resource each
        // one gets; TREND (ordinal 2), for example, maps to trading_tag.
        switch (ordinal()) {
            case 0:
                i = R.string.popular_title;
                break;
            case 1:
                i = R.string.oscillator_tag;
                break;
            case 2:
                i = R.string.trading_tag;
                break;
            case 3:
                i = R.string.combination_text;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return i;
    }
    
    static {
        // values() returns declaration order, so visibleValues ends up as POPULAR, OSCILLATOR,
        // TREND.
        IndicatorCategory[] categories = values();
        ArrayList destination = new ArrayList<>();
        // every category except COMBINATION
        for (IndicatorCategory category : categories) {
            if (category != COMBINATION) {
                destination.add(category);
            }
        }
        visibleValues = destination;
    }
}
