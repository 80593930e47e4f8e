package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The app graph's context binding: get() returns the application context the Migration2 module
 * holds. Kind 0 is the only binding.
 */
public final class ContextModule2 implements Provider {
    public final int kind;
    public final Migration2 module;

    public ContextModule2(Migration2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(this.module.context);
    }
}
