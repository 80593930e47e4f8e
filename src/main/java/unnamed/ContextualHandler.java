/*
 * Base for coroutine-scoped handlers bound to a non-null context. Subclasses supply the steps for
 * a present subject, for no subject and for transforming a subject, each also given a StatefulView
 * passed as continuation.
 */
package unnamed;


public abstract class ContextualHandler<TSubject, TContext> implements CoroutineScope {
    public final TContext context;

    public ContextualHandler(TContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public abstract Object handleSubject(TSubject subject, StatefulView<? super TSubject> continuation);

    public abstract Object handleEmpty(StatefulView<? super TSubject> continuation);

    public abstract Object transformSubject(TSubject subject, StatefulView<? super TSubject> continuation);
}
