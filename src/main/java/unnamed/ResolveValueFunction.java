/*
 * Deferred lookup: each invoke reads the value stored under key from the parent's sdkApi when it
 * is called, not when it is constructed.
 */
package unnamed;

public final class ResolveValueFunction extends LambdaImpl implements Function0 {
    public final String key;
    public final SdkComponents parent;

    public ResolveValueFunction(SdkComponents sdkComponents, String str) {
        // Arity 0, matching the no-argument invoke.
        super(0);
        this.parent = sdkComponents;
        this.key = str;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return this.parent.sdkApi.get(this.key);
    }
}
