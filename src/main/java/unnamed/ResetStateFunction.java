package unnamed;

public final class ResetStateFunction extends LambdaImpl implements ParamFunction {
    public static final ResetStateFunction INSTANCE = new ResetStateFunction();

    @Override
    public final Object convert(Object obj) {
        ContactFormState contactFormState = (ContactFormState) obj;
        Intrinsics.checkNotNullParameter(contactFormState, "state");
        // Mask 2 keeps the second field from the input state; only the first field is set to true.
        return ContactFormState.copy$default(contactFormState, true, null, 2);
    }

    public ResetStateFunction() {
        super(1);
    }
}
