/*
 * A forwarding wrapper over a BuiltInStringType that always reports itself as one-shot. wrap
 * rebuilds this same class, so wrapping it again keeps that flag.
 */
package unnamed;

public final class CloseableForwardingSink extends ForwardingSink {
    @Override // unnamed.ForwardingSink
    public final boolean isOneShot() {
        return true;
    }

    public CloseableForwardingSink(BuiltInStringType delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
    }

    @Override // unnamed.ForwardingSink
    public final DelegatingSimpleType wrap(BuiltInStringType delegate) {
        return new CloseableForwardingSink(delegate);
    }
}
