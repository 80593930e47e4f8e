package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new WebSocketServiceProvider on each get(); the graph caches the one it gets.
 */
public final class WebSocketServiceProviderFactory implements Factory<WebSocketServiceProvider> {
    @Override
    public final WebSocketServiceProvider get() {
        return new WebSocketServiceProvider();
    }

    public static final class InstanceHolder {
        public static final WebSocketServiceProviderFactory INSTANCE = new WebSocketServiceProviderFactory();
    }
}
