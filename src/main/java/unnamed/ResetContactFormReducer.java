package unnamed;

import com.fensanix.sdk.model.repository.contacts.ContactForm;

public final class ResetContactFormReducer extends Lambda implements Function1 {
    public static final ResetContactFormReducer INSTANCE = new ResetContactFormReducer();

    public ResetContactFormReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ContactFormState contactFormState = (ContactFormState) p1;
        Intrinsics.checkNotNullParameter(contactFormState, "state");
        // Mask 1 keeps the state's first field, so the false argument is ignored. The form becomes
        // a ContactForm with all four fields at their defaults (mask 15 covers bits 0 to 3).
        return ContactFormState.copy$default(contactFormState, false, new ContactForm(null, null, null, 0L, 15, null), 1);
    }
}
