package unnamed;

/**
 * Each get() builds a new ItemViewHolder. Only the provider itself is shared, through
 * SingletonHolder.
 */
public final class GeneratorProvider implements Provider2 {

    public static final class SingletonHolder {
        public static final GeneratorProvider INSTANCE = new GeneratorProvider();
    }

    @Override
    public final Object get() {
        return new ItemViewHolder();
    }
}
