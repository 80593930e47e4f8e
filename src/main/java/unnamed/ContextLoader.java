/*
 * Builds an execution context from a fresh job combined with a no-op cancellation handler, then
 * the owner's own context, then a name made from the owner's name and a "-context" suffix.
 */
package unnamed;

public final class ContextLoader extends LambdaBase implements NoArgFunction {
    public final NamedComponent owner;

    public ContextLoader(NamedComponent owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner must also be a ContextProvider, or this cast throws ClassCastException.
        return ExecutionContext.Entry.COMBINER.combine(new ScopeJob(null), new NoOpCancellationHandler())
                .plus(((ContextProvider) this.owner).context())
                .plus(new ContextName(
                        ClassNameFormatter.concat(new StringBuilder(), this.owner.name, "-context")));
    }
}
