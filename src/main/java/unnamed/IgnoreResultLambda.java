package unnamed;

public final class IgnoreResultLambda extends n23 implements c02 {
    /**
     * A shared one-argument function that ignores its input and returns po6.a.
     */
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

    @Override
    public final Object h(Object it) {
        return po6.a;
    }

    public IgnoreResultLambda() {
        super(1);
    }
}
