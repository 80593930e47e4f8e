/*
 * b() builds a PairUnavailableAlertContinuation around the stored suspending callback, passes it
 * to n93.s and returns po6.a; showInputDialog binds it to Cancel. The constructor narrows the
 * callback's wildcard type with an unchecked cast.
 */
package unnamed;

public final class PairCancelCallback extends n23 implements a02 {
    public final c02<vr0<? super po6>, Object> callback;

    @Override
    public final Object b() {
        n93.s(uu3.a, null, 0, new PairUnavailableAlertContinuation(this.callback, null), 3);
        return po6.a;
    }

    public PairCancelCallback(c02<? super vr0<? super po6>, ? extends Object> callback) {
        super(0);
        this.callback = (c02<vr0<? super po6>, Object>) (c02) callback;
    }
}
