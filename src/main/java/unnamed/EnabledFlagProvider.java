package unnamed;

public final class EnabledFlagProvider implements Provider2 {

    public static final class SingletonHolder {
        public static final EnabledFlagProvider INSTANCE = new EnabledFlagProvider();
    }

    /**
     * Each call returns a new EnabledFlag; only the provider is shared.
     */
    @Override
    public final Object get() {
        return new EnabledFlag();
    }
}
