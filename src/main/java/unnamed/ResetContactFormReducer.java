package unnamed;

import com.fensanix.sdk.model.repository.contacts.ContactForm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // a ContactForm with all four fields at their defaults.
        return ContactFormState.copy(contactFormState, false, new ContactForm(), 1);
    }
}
