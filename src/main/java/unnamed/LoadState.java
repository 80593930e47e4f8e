/*
 * Two-state marker hierarchy where Idle and Active are singletons, so states compare by identity
 * through INSTANCE.
 */
package unnamed;

public abstract class LoadState {

    public static final class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Active extends LoadState {
        public static final Active INSTANCE = new Active();
    }
}
