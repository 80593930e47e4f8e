/*
 * Singleton zero-argument function that returns DefaultValues.ZERO on each call, for use where a
 * default value is supplied lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProvider3 extends Lambda implements Function0 {

    public static final DefaultValueProvider3 INSTANCE = new DefaultValueProvider3();

    public DefaultValueProvider3() { super(0); }

    @Override
    public final Object invoke() {
        DefaultValues instance = DefaultValues.INSTANCE;
        return DefaultValues.ZERO;
    }
}
