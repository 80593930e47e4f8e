/*
 * Predicate that uses its StateItem argument only for a null check and returns true when the agent
 * stored under a fixed key has a status other than the expected one.
 */
package unnamed;

public final class KeyMatchPredicate extends LambdaImpl implements Function1 {

    public final DialogOwner stateHolder;

    public final String key;

    public final ViewStatus expected;

    @Override
    public final Object convert(final Object it) {
        Intrinsics.checkNotNull((StateItem) it, "it");
        final Agent agent = (Agent) this.stateHolder.agents.get(this.key);
        // A missing agent counts as a null status, so the result is true unless expected is also
        // null.
        return !Intrinsics.areEqual(agent == null ? null : agent.status, this.expected);
    }

    public KeyMatchPredicate(final DialogOwner stateHolder, final String key, final ViewStatus expected) {
        super(1);
        this.stateHolder = stateHolder;
        this.key = key;
        this.expected = expected;
    }
}
