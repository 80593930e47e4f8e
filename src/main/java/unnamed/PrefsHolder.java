package unnamed;

import javax.inject.Provider;

/**
 * Every get() call returns a new holder of the preference keys; only the factory itself is shared.
 */
public final class PrefsHolder implements Provider<Keys> {

    @Override
    public final Keys get() {
        return new Keys();
    }

    /**
     * Holds the single shared factory, created when this holder class is first loaded.
     */
    public final static class InstanceHolder {
        public final static PrefsHolder INSTANCE = new PrefsHolder();
    }
}
