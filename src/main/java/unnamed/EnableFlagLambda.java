package unnamed;

public final class EnableFlagLambda extends n23 implements c02 {
    public final ContactFormScreen host;

    public EnableFlagLambda(ContactFormScreen host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object h(final Object it) {
        gi5.f((ContactFormState) it, "it");
        // Index 19 must match this flag's position in AppPreferences.delegatedProperties; the
        // state argument is not read.
        host.preferences.flagDelegate.setValue(AppPreferences.delegatedProperties[19], Boolean.TRUE);
        return po6.a;
    }
}
