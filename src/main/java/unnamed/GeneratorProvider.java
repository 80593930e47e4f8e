/*
 * Provides a new ItemViewHolder on every get. The shared provider instance lives in
 * SingletonHolder and is created when that nested class is first used.
 */
package unnamed;

import javax.inject.Provider;

public final class GeneratorProvider implements Provider {

    public static final class SingletonHolder {
        public static final GeneratorProvider INSTANCE = new GeneratorProvider();
    }

    @Override
    public final Object get() {
        return new ItemViewHolder();
    }
}
