/*
 * Abstract base for lambda objects built on a continuation, keeping a fixed arity that also serves
 * as their priority when compared with other prioritized functions.
 */
package unnamed;

public abstract class ArityLambda extends ContinuationBase implements PrioritizedFunction<Object> {
    public final int arity;

    public ArityLambda(int arity, Continuation2<Object> continuation2) {
        super(continuation2);
        this.arity = arity;
    }

    @Override 
    public final String toString() {
        // With a completion set, the inherited continuation text is used; otherwise the lambda
        // renderer builds it, and a null result fails the check.
        if (this.completion != null) {
            return super.toString();
        }
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        NullChecks.checkExpressionNotNull(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }

    @Override 
    public final int getPriority() {
        return this.arity;
    }
}
