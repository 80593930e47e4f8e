/*
 * Consumer that picks one of two view updates by its kind number and casts its two captured
 * objects differently for each kind. Kind 0 treats the received value as contact form state,
 * stores it in the current chat view state, and once the form has been sent, sends the pending
 * message and refreshes the repository. Any other kind treats the value as a filled flag and sets
 * the contact form title to one of two strings.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.alvatra.bot.R;
import com.fensanix.sdk.model.pojo.message.ClientMessage;

public final class ViewUpdateAction implements ValueConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the kind comes last.
     */
    public ViewUpdateAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AgentStateFlow agentStateFlow = (AgentStateFlow) this.first;
                ChatViewModel chatViewModel = (ChatViewModel) this.second;
                ContactFormState contactFormState = (ContactFormState) obj;
                Intrinsics.checkNotNullParameter(agentStateFlow, "$this_apply");
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                ChatViewModel.ViewState viewState = (ChatViewModel.ViewState) agentStateFlow.getValue();
                ChatViewModel.ViewState viewState2;
                // With no current state the flow is set to null, so the received form state is not
                // recorded.
                if (viewState == null) {
                    viewState2 = null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(contactFormState, "it");
                    // Copies the current state with the received contact form state put in.
                    viewState2 = ChatViewModel.ViewState.copy$default(viewState, null, false, false, null, null, null, null, null, contactFormState, 255);
                }
                agentStateFlow.setValue(viewState2);
                // The sent flag is read from the received state, while the pending message is read
                // back from the state just written.
                if (contactFormState.hasSentContactForm) {
                    ChatViewModel.ViewState viewState3 = (ChatViewModel.ViewState) agentStateFlow.getValue();
                    if (viewState3 != null) {
                        ClientMessage clientMessage = viewState3.pendingMessage.message;
                        if (clientMessage != null) {
                            // The message is sent before the repository refresh; nothing happens
                            // when no view state or no pending message exists.
                            chatViewModel.sendMessage(clientMessage);
                            chatViewModel.repository.refresh();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 lands here, so any unrecognised kind is handled as the title
            // update.
            default:
                ContactFormBinding contactFormBinding = (ContactFormBinding) this.first;
                ContactFormViewHolder contactFormViewHolder = (ContactFormViewHolder) this.second;
                Boolean isFilled = (Boolean) obj;
                int i = ContactFormViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(contactFormViewHolder, "this$0");
                TextView textView = contactFormBinding.titleView;
                Context requireContext = contactFormViewHolder.requireContext();
                Intrinsics.checkNotNullExpressionValue(isFilled, "it");
                // True shows the introduce-in-chat text and false the must-fill text; a null flag
                // has already failed the check above.
                textView.setText(requireContext.getString(isFilled.booleanValue() ? R.string.chat_system_contact_form_introduce_in_chat : R.string.chat_system_contact_form_must_fill));
                return;
        }
    }
}
