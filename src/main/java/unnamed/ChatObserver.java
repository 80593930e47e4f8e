/*
 * Observes a LiveData value and does one of two jobs, chosen by kind. Kind 0 treats the target as
 * a chat fragment and switches its send button icon by the Boolean value. Any other kind treats
 * the target as a MediatorLiveData of input state and writes back a copy carrying the new flag.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.alvatra.bot.R;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

public final class ChatObserver implements Observer<Object> {

    /**
     * 0 selects the send-button branch; every other value selects the state-copy branch, so the
     * target's type must match the kind.
     */
    public final int kind;
    public final Object target;

    public ChatObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        ChatInputViewModel.State newState = null;
        switch (kind) {
        case 0:
            JivoChatFragment fragment = (JivoChatFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ChatFragmentBinding chatBinding = fragment.binding;
            // A fragment whose binding is not yet set throws instead of updating the icon.
            if (chatBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Boolean enabled = (Boolean) value;
            AppCompatImageButton sendButton = chatBinding.sendButton;
            Intrinsics.checkNotNullExpressionValue(enabled, "it");
            // True gives the green send icon, false the disabled one; a null value fails the
            // preceding check.
            int icon = enabled ? R.drawable.vic_send_green : R.drawable.vic_send_disabled;
            sendButton.setImageResource(icon);
            break;
        default:
            MediatorLiveData<ChatInputViewModel.State> liveData = (MediatorLiveData<ChatInputViewModel.State>) this.target;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            ChatInputViewModel.State state = liveData.getValue();
            if (state != null) {
                // The flag is true only for Boolean.TRUE, so both null and FALSE give false. With
                // no current state, null is written back.
                newState = ChatInputViewModel.State.copy(state, Intrinsics.areEqual((Boolean) value, Boolean.TRUE), false, false, 6);
            }

            liveData.setValue(newState);
            break;
        }
    }
}
