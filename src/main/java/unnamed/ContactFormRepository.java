package unnamed;

import com.fensanix.sdk.model.repository.contacts.ContactForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The contact form the chat asks for while no agent is online: the form as the client fills it in,
 * and whether it has been sent (which the storage keeps across starts).
 */
public final class ContactFormRepository extends StateRepository<ContactFormState> {
    public final SdkStorage preferences;

    public ContactFormRepository(SchedulerProvider schedulers, SdkStorage preferences) {
        super(schedulers, "ContactForm", new ContactFormState(preferences.getContactFormSent(), (ContactForm) null));
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final StateLive<ContactFormState> getState() {
        return stateStore;
    }

    /**
     * Keeps the form as the client filled it in.
     */
    public final void setContactForm(final ContactForm contactForm) {
        Intrinsics.checkNotNullParameter(contactForm, "contactForm");
        final class SetFormTransform extends Lambda implements Function1 {
            SetFormTransform() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                return ContactFormState.copy((ContactFormState) obj, false, contactForm, 1);
            }
        }
        final class SetFormUpdate extends Lambda implements Function1 {
            SetFormUpdate() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ((StateRepository.Update) obj).transform = new SetFormTransform();
                return Unit.INSTANCE;
            }
        }
        StateRepository.updateStateInRepositoryThread$default(this, 0L, new SetFormUpdate(), 1, null);
    }

    /**
     * The form went out: remember it, also in the storage.
     */
    public final void markSent() {
        final class SentUpdate extends Lambda implements Function1 {
            SentUpdate() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                StateRepository.Update update = (StateRepository.Update) obj;
                update.transform = ResetStateFunction.INSTANCE;
                update.after = new EnableFlagLambda(ContactFormRepository.this);
                return Unit.INSTANCE;
            }
        }
        StateRepository.updateStateInRepositoryThread$default(this, 0L, new SentUpdate(), 1, null);
    }

    /**
     * Empties the form; whether one was sent stays.
     */
    public final void resetForm() {
        final class ResetFormUpdate extends Lambda implements Function1 {
            ResetFormUpdate() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ((StateRepository.Update) obj).transform = ResetContactFormReducer.INSTANCE;
                return Unit.INSTANCE;
            }
        }
        StateRepository.updateStateInRepositoryThread$default(this, 0L, new ResetFormUpdate(), 1, null);
    }

    /**
     * Forgets the form and that one was sent (a new client).
     */
    public final void clear() {
        final class ClearUpdate extends Lambda implements Function1 {
            ClearUpdate() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ((StateRepository.Update) obj).transform = new StateResetHandler(ContactFormRepository.this);
                return Unit.INSTANCE;
            }
        }
        StateRepository.updateStateInRepositoryThread$default(this, 0L, new ClearUpdate(), 1, null);
    }
}
