/*
 * State filter that applies only when the result's conditions are enabled, and blocks when the
 * expected value is false.
 */
package unnamed;

import android.content.Context;

public final class VisibilityFilter extends StateFilter {
    @Override
    public final boolean appliesTo(FiltrationResult filtrationResult) {
        return filtrationResult.conditions.enabled;
    }

    @Override
    public final boolean isBlocked(Object expectedValue) {
        // XOR with true negates the value, so TRUE gives false and FALSE gives true. A null value
        // fails on unboxing.
        return true ^ ((Boolean) expectedValue).booleanValue();
    }

    public VisibilityFilter(Context context, LayoutModifier modifier) {
        super((StateTracker) LayoutContext.obtain(context, modifier).stateTracker);
    }
}
