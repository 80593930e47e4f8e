package unnamed;

/**
 * Pairs a test on a target of type F with the effects supplied for it.
 */
public abstract class FilterRule<F> {
    public abstract Continuation2<Unit>[] effectsFor(F target);

    public abstract boolean isApplicable(F target);
}
