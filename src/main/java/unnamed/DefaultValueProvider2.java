package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProvider2 extends Lambda implements Function0 {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2();

    /**
     * Every call returns the same shared DefaultHolder and computes nothing new.
     */
    @Override
    public final Object invoke() {
        DefaultHolder singleton = DefaultHolder.INSTANCE;

        Object val = DefaultHolder.INSTANCE;
        return val;
    }

    public DefaultValueProvider2() {
        super(0);
    }
}
