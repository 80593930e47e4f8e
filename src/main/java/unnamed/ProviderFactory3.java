/*
 * A javax.inject Provider that builds a new AccountSelectionEnabled on each get call;
 * InstanceHolder keeps one shared factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory3 implements Provider {

    @Override
    public final Object get() {
        return new AccountSelectionEnabled();
    }

    public final static class InstanceHolder {
        /**
         * Created when InstanceHolder is first accessed, so every caller of instance gets this
         * same factory.
         */
        public final static ProviderFactory3 instance = new ProviderFactory3();
    }
}
