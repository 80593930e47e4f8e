/*
 * Single-argument Kotlin function that marks the contact form as sent: it writes true through the
 * host repository's preference delegate, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableFlagLambda extends Lambda implements Function1 {
    public final ContactFormRepository host;

    public EnableFlagLambda(ContactFormRepository host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(final Object it) {
        // An argument of the wrong type fails at the cast, and a null argument fails this check.
        Intrinsics.checkNotNullParameter((ContactFormState) it, "it");
        // Index 19 must match this flag's position in SdkStorage.delegatedProperties; the
        // state argument is not read.
        host.preferences.contactFormSentDelegate.setValue(SdkStorage.delegatedProperties[19], Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
