/*
 * A singleton Kotlin three-argument lambda that ignores its arguments and returns Unit; super(3)
 * records its arity as three.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class UnitFunction3
        extends Lambda implements Function3 {
    public static final UnitFunction3 INSTANCE = new UnitFunction3();

    public UnitFunction3() {
        super(3);
    }

    @Override
    public final Unit invoke(Object obj, Object obj2, Object obj3) {
        return Unit.INSTANCE;
    }
}
