/*
 * Injection provider that builds a new ShouldCleanProvider on every get; its single instance lives
 * in a holder class that loads on first use.
 */
package unnamed;

import javax.inject.Provider;

public final class Provider4 implements Provider {

    public static final class InstanceHolder {
        public static final Provider4 INSTANCE = new Provider4();
    }

    @Override
    public final Object get() {
        return new ShouldCleanProvider();
    }
}
