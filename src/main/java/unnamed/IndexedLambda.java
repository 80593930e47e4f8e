/*
 * Continuation-based lambda that reports its constructor index as its priority and, while it has
 * no completion, prints itself in lambda form.
 */
package unnamed;

public abstract class IndexedLambda extends ContinuationImpl implements PrioritizedFunction<Object> {
    public final int index;

    @Override
    public final String toString() {
        // Once a completion is attached, the base class's string form is used instead.
        if (this.completion == null) {
            String render = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(render, "renderLambdaToString(this)");
            return render;
        }
        return super.toString();
    }

    @Override
    public final int getPriority() {
        return this.index;
    }

    public IndexedLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.index = i;
    }
}
