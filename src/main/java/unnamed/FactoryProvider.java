/*
 * Provider with a shared instance in InstanceHolder, created when the holder is first used; get
 * returns a new AlwaysTrueCheck on every call.
 */
package unnamed;
import javax.inject.Provider;

public final class FactoryProvider implements Provider {

    public static final class InstanceHolder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public final Object get() {
        return new AlwaysTrueCheck();
    }
}
