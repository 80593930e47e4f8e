/*
 * Applies an incoming value to the target flow in one of two ways, chosen by kind. With kind 0, a
 * connection state updates the connected flag in the agent snapshot. Any other kind takes a
 * contact form result and publishes its email.
 */
package unnamed;

import com.fensanix.sdk.model.repository.contacts.ContactForm;

public final class TargetConsumer implements ValueConsumer {
    /**
     * The kind is fixed at construction, so one instance always handles one value type.
     */
    public final int kind;
    public final AgentStateFlow target;

    public TargetConsumer(AgentStateFlow agentStateFlow, int i) {
        this.kind = i;
        this.target = agentStateFlow;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectionState2 connectionState2 = (ConnectionState2) obj;
                AgentStateFlow agentStateFlow = this.target;
                Intrinsics.checkNotNullParameter(agentStateFlow, "$this_apply");
                AgentStateModel.Snapshot snapshot = (AgentStateModel.Snapshot) agentStateFlow.getValue();
                boolean connected = connectionState2 instanceof ConnectionState2.Connected;
                // A null current snapshot stays null rather than being created; otherwise only the
                // copy's connected argument comes from the incoming state.
                agentStateFlow.setValue(snapshot == null ? null : AgentStateModel.Snapshot.copy$default(snapshot, false, connected, false, 5));
                break;
            // Any kind other than 0 casts the value to ContactFormResult, so a mismatched kind
            // throws ClassCastException.
            default:
                ContactFormResult contactFormResult = (ContactFormResult) obj;
                ValueLiveData valueLiveData = this.target;
                Intrinsics.checkNotNullParameter(valueLiveData, "$this_apply");
                ContactForm contactForm = contactFormResult.state.contactForm;
                // Falls back to an empty string when the form or its email is null, so the target
                // never receives null from this branch.
                String str = "";
                if (contactForm != null) {
                    String str2 = contactForm.email;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                valueLiveData.setValue(str);
                break;
        }
    }
}
