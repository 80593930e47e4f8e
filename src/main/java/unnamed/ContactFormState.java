/*
 * Immutable value pairing a sent flag with an optional ContactForm, with copy, equals, hashCode
 * and toString that compare and print both fields.
 */
package unnamed;

import com.fensanix.sdk.model.repository.contacts.ContactForm;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFormState {

    public final boolean hasSentContactForm;
    public final ContactForm contactForm;

    // Bit 0 of the mask selects the default value for hasSentContactForm
    public ContactFormState(boolean hasSentContactForm, int mask) {
        // The default is false, so any odd mask yields false whatever flag is passed, and this
        // constructor always leaves contactForm null.
        boolean sent = (mask & 1) != 0 ? false : hasSentContactForm;
        this.hasSentContactForm = sent;
        this.contactForm = null;
    }

    public ContactFormState(boolean hasSentContactForm, ContactForm contactForm) {
        this.hasSentContactForm = hasSentContactForm;
        this.contactForm = contactForm;
    }

    public ContactFormState() {
        // Mask 3 has bit 0 set, so the default state is not sent and has no form.
        this(false, 3);
    }

    // Copies the state; set mask bits keep the current values instead of the given ones
    public static ContactFormState copy(ContactFormState state, boolean hasSentContactForm, ContactForm contactForm, int mask) {
        // For example, copy(s, true, f, 2) keeps s.contactForm but takes true, since only bit 1 is
        // set. A null state throws NullPointerException, either on a field read here or at
        // requireNonNull.
        boolean sent = (mask & 1) != 0 ? state.hasSentContactForm : hasSentContactForm;
        ContactForm form = (mask & 2) != 0 ? state.contactForm : contactForm;
        Objects.requireNonNull(state);
        return new ContactFormState(sent, form);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.of("ContactFormState(hasSentContactForm=");
        builder.append(this.hasSentContactForm);
        builder.append(", contactForm=").append(this.contactForm);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int result = this.hasSentContactForm ? 1 : 0;
        result = result * 31;
        ContactForm form = this.contactForm;
        // Seeds 1 or 0 from the flag and multiplies it by 31, so a sent state with no form hashes
        // to 31.
        return result + (form == null ? 0 : form.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactFormState)) {
            return false;
        }

        ContactFormState that = (ContactFormState)other;
        if (this.hasSentContactForm != that.hasSentContactForm) {
            return false;
        }
        // areEqual compares the forms null-safely, so two states with null forms and equal flags
        // are equal.
        return Intrinsics.areEqual(this.contactForm, that.contactForm);
    }
}
