/*
 * Provider of LaunchAppViewBinder whose shared instance is created on first access to the holder
 * class; each get call still builds a new binder.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonFactory implements Provider<LaunchAppViewBinder> {

    public static final class InstanceHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public final LaunchAppViewBinder get() {
        return new LaunchAppViewBinder();
    }
}
