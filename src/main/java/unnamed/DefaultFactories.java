/*
 * Static holders for one shared executor of each kind, created when the class loads.
 */
package unnamed;

public final class DefaultFactories {
    public static final MainThreadExecutor2 defaultDecoder = new MainThreadExecutor2();
    public static final DirectExecutor defaultEncoder = new DirectExecutor();
}
