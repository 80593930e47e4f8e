package unnamed;

public final class NoopJobProvider implements Provider2 {

    public static final class SingletonHolder {
        public static final NoopJobProvider INSTANCE = new NoopJobProvider();
    }

    @Override
    public final Object get() {
        // Each call returns a new NoopJob; only the provider is shared.
        return new NoopJob();
    }
}
