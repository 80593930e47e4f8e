package unnamed;

public final class DefaultProvider extends LambdaImpl implements Function0 {

    /**
     * Shared instance; every call returns Unit.INSTANCE with no other effect.
     */
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
