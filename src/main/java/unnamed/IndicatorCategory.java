package unnamed;

import java.util.ArrayList;

public enum IndicatorCategory {
    POPULAR,
    OSCILLATOR,
    TREND,
    COMBINATION;
    
    public static final Companion Companion = new Companion();
    /**
     * Built once in the static block, in declaration order: POPULAR, OSCILLATOR, TREND.
     */
    public static final ArrayList visibleValues;

    
    public static final class Companion {
    }
    
    static {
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
