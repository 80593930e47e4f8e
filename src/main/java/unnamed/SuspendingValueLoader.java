/*
 * Zero-argument function that, on invoke, calls qt0.J with b42.g, the captured scope, false and a
 * ConvertToOkHttpBodyContinuation over dataSource, then returns field h of the result cast to q80.
 */
package unnamed;

public final class SuspendingValueLoader extends Lambda implements Function0 {

    public final CoroutineContext scope;
    public final Payload dataSource;

    public SuspendingValueLoader(CoroutineContext scope, Payload dataSource) {
        super(0);
        this.scope = scope;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        return ((q80) qt0.J(b42.g, scope, false, new ConvertToOkHttpBodyContinuation(dataSource, null))).h;
    }
}
