/*
 * Provider whose get returns ah5.j, with one shared instance created when Holder is first used.
 */
package unnamed;

public final class SingletonProvider implements jk4 {
    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return ah5.j;
    }
}
