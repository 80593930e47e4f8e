/*
 * A runnable that holds two untyped arguments and an id that chooses what run does. With id 0, the
 * first argument is a map entry whose key is a callback, and the second is delivered to that
 * callback as an event. With any other id, the arguments are a state context and an owner, and the
 * owner is told the connection is up.
 */
package unnamed;

import java.util.Map;

/**
 * Runnable shared by two tasks; {@code id} selects which one runs.
 */
public final class DispatchTask implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                {
                    Map.Entry entry = (Map.Entry) this.first;
                    CallbackEvent event = (CallbackEvent) this.second;
                    ((EntryCallback) entry.getKey()).onEvent(event);
                    return;
                }
            default:
                {
                    StateContext stateContext = (StateContext) this.first;
                    Owner owner = (Owner) this.second;
                    Intrinsics.checkNotNullParameter(stateContext, "$stateContext");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // A Dependency must be obtained from the context before the owner dispatches
                    // Connected and then starts its timer.
                    stateContext.require(Dependency.class);
                    owner.dispatcher.dispatch(ConnectionState.Connected.INSTANCE);
                    owner.timer.start();
                    return;
                }
        }
    }

    public DispatchTask(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
