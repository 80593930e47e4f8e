package unnamed;

import javax.inject.Provider;

/**
 * Stateless factory: every get() builds a new WebSocketServiceProvider.
 */
public final class WebSocketServiceProviderFactory implements Provider {
    @Override
    public final Object get() {
        return new WebSocketServiceProvider();
    }

    public static final class InstanceHolder {
        public static final WebSocketServiceProviderFactory INSTANCE = new WebSocketServiceProviderFactory();
    }
}
