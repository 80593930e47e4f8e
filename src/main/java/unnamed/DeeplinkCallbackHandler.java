/*
 * Executes deeplink actions by calling methods on the deeplink manager callbacks, and kind picks
 * which action and priority apply. Kind 1 gets priority 11 and all other kinds get 2. Execution
 * opens the support chat for every kind except 0, which calls open. getKey exposes the priority.
 */
package unnamed;

import com.common.bot.core.deeplinks.models.SupportChatDeeplinkData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkCallbackHandler implements DeeplinkExecutor {
    
    public final DeeplinkCallbacks callbacks;
    public final int priority;
    public final int kind;
    
    public DeeplinkCallbackHandler(DeeplinkCallbacks callbacks, int kind) {
        this.kind = kind;
        // Kind 1 gets priority 11; 0 and any other value fall into default and get 2.
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(callbacks, "deeplinkManagerCallbacks");
                this.callbacks = callbacks;
                priority = 2;
                break;

            case 1: {
                Intrinsics.checkNotNullParameter(callbacks, "deeplinkManagerCallbacks");
                this.callbacks = callbacks;
                priority = 11;
                break;
            }
        }
    }
    
    @Override
    public int getKey() {
        return getPriority();
    }

    public int getPriority() {
        // Both branches return the stored priority, so the result depends only on what the
        // constructor chose.
        switch (kind) {
            case 0:
                return priority;
            default:
                return priority;
        }
    }
    
    @Override
    public Object execute(Object data, Continuation continuation) {
        // Kind 0 expects Unit data and calls open; any other kind expects SupportChatDeeplinkData,
        // and wrong data throws ClassCastException at the cast. Both return Unit.INSTANCE at once
        // without suspending.
        switch (kind) {
            case 0:
                Unit unit = (Unit) data;
                callbacks.open();
                return Unit.INSTANCE;
            default:
                SupportChatDeeplinkData supportChatDeeplinkData = (SupportChatDeeplinkData) data;
                callbacks.openSupportChat();
                return Unit.INSTANCE;
        }
    }
}
