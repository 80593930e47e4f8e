/*
 * Provider that builds a new WebViewScriptsManager on every get call, while the holder keeps one
 * shared provider instance.
 */
package unnamed;

import javax.inject.Provider;

public final class DemoStateProvider implements Provider {
    @Override
    public final Object get() {
        return new WebViewScriptsManager();
    }

    /**
     * Singleton Holder
     */
    public static final class SingletonHolder {
        public static final DemoStateProvider INSTANCE = new DemoStateProvider();
    }
}
