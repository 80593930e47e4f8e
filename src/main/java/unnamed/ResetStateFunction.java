/*
 * A one-argument function that maps a ContactFormState to a copy built by ContactFormState.copy,
 * with true as the first field and null as the second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateFunction extends Lambda implements Function1 {
    /**
     * The function holds no fields, so one shared instance serves every caller.
     */
    public static final ResetStateFunction INSTANCE = new ResetStateFunction();

    @Override
    public final Object invoke(Object obj) {
        ContactFormState contactFormState = (ContactFormState) obj;
        Intrinsics.checkNotNullParameter(contactFormState, "state");
        return ContactFormState.copy(contactFormState, true, null, 2);
    }

    public ResetStateFunction() {
        super(1);
    }
}
