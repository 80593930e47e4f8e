package unnamed;

public final class DefaultValueProvider2 extends LambdaImpl implements Function0 {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2();

    /**
     * Every call returns the same shared DefaultHolder.VALUE and computes nothing new.
     */
    @Override
    public final Object invoke() {
        DefaultHolder singleton = DefaultHolder.INSTANCE;

        Object val = DefaultHolder.VALUE;
        return val;
    }

    public DefaultValueProvider2() {
        super(0);
    }
}
