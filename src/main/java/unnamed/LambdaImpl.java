/*
 * Base for lambda objects that stores their arity, reports it as their priority and renders itself
 * to text through the reflection factory.
 */
package unnamed;

import java.io.Serializable;

public abstract class LambdaImpl<R> implements PrioritizedFunction<R>, Serializable {
    public final int arity;

    @Override
    public int getPriority() {
        return arity;
    }

    @Override
    public String toString() {
        String result = Reflection.factory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(this)");
        return result;
    }

    public LambdaImpl(int arity) {
        this.arity = arity;
    }
}
