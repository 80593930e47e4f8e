package unnamed;

public final class NullableCallbackLambda extends n23 implements c02 {
    public final c02 callback;

    public NullableCallbackLambda(c02 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object h(final Object value) {
        // Unboxing throws NullPointerException if value is null.
        boolean result = (Boolean) value;
        final c02 callback = this.callback;
        // A null callback makes this a no-op that still returns po6.a.
        if (callback != null) {
            callback.h(result);
        }
        return po6.a;
    }

}
