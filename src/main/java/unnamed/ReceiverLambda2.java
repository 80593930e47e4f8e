/*
 * Two-argument callback that takes a state-machine receiver and an event. It null-checks both
 * arguments and the parent's owner, resets the receiver's delegate, and then passes the stored
 * action, the receiver and MachineState.Idle to transitionTo.
 */
package unnamed;

import java.util.Objects;

public final class ReceiverLambda2 extends LambdaImpl implements BinaryFunction {
    public final ReceiverParent parent;

    public final DslBuilder.RouteBuilder.RouteBuilderScope action;

    public ReceiverLambda2(ReceiverParent parent, DslBuilder.RouteBuilder.RouteBuilderScope action) {
        super(2);
        this.parent = parent;
        this.action = action;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Arguments of other types fail these casts with ClassCastException before any check runs.
        MachineState.Receiver receiver = (MachineState.Receiver) obj;
        Events.Group.Event event = (Events.Group.Event) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(event, "it");
        Objects.requireNonNull(this.parent.parent.owner);
        receiver.delegate.reset();

        return ((DslBuilder.RouteBuilder.RouteBuilderScope) null).transitionTo(action, receiver, MachineState.Idle.INSTANCE);
    }

}
