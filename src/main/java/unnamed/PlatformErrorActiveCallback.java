package unnamed;

/**
 * Forwards the click to the wrapped callback, then returns po6.a.
 */
public final class PlatformErrorActiveCallback extends n23 implements a02 {
    public final a02<po6> callback;

    @Override
    public final Object b() {
        this.callback.b();
        return po6.a;
    }

    public PlatformErrorActiveCallback(a02<po6> callback) {
        super(0);
        this.callback = callback;
    }
}
