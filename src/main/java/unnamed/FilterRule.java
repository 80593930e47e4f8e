/*
 * Abstract rule that tests whether it applies to a target and returns that target's continuation
 * effects.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public abstract class FilterRule<F> {
    public abstract Continuation<Unit>[] effectsFor(F target);

    public abstract boolean isApplicable(F target);
}
