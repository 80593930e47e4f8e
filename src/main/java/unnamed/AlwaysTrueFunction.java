/*
 * A singleton Kotlin one-argument lambda that ignores its argument and always returns true;
 * super(1) records its arity as one.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFunction
        extends Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        return true;
    }
}
