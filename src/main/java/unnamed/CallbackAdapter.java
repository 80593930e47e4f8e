/*
 * Serves as both a Mapper and a DeferredValue.Handler around one target object, which each method
 * casts to a different type: apply needs an AgentRepository, onResult a NativeComponentProxy. An
 * instance must only receive the call that matches the target it was built with, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

public final class CallbackAdapter implements Mapper, RecyclerTapDetector.TapListener, DeferredValue.Handler {
    public final int classId;
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    // Maps the typing entries to the known agents, skipping ids with no agent.
    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        AgentRepository repository = (AgentRepository) this.target;
        TypingState typingState = (TypingState) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // A null state or null entries yields null rather than an empty list; when entries exist
        // but none has a cached agent, the result is an empty list, otherwise agents keep entry
        // order.
        if (typingState != null) {
            Iterable entries = typingState.entries;
            if (entries != null) {
                ArrayList list = new ArrayList();
                for (TypingAgent typingAgent : (Iterable<TypingAgent>) entries) {
                    Agent agent = repository.agentCache.getById(String.valueOf(typingAgent.id));
                    if (agent == null) {
                        continue;
                    }
                    list.add(agent);
                }
                return list;
            }
        }
        return null;
    }

    @Override // unnamed.DeferredValue.Handler
    public final void onResult(ValueProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        Objects.requireNonNull(proxy);
        Log.isLoggable("FirebaseCrashlytics", 3);
        proxy.reference.set((CrashNativeComponent) provider.get());
    }
}
