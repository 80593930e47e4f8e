/*
 * For a gy5.d.b transition whose a() and c differ by gi5.a, emits StoreEvent.StateChanged carrying
 * the state read from the owner's stateRef; every call returns po6.a.
 */
package unnamed;

public final class TransitionListener extends n23 implements c02 {
    public final ScopeHolder owner;

    public TransitionListener(ScopeHolder scopeHolder) {
        super(1);
        this.owner = scopeHolder;
    }

    @Override
    public final Object h(Object o) {
        gy5.d transition = (gy5.d) o;
        gi5.f(transition, "transition");
        if ((transition instanceof gy5.d.b) && !gi5.a((MachineState) transition.a(), (MachineState) ((gy5.d.b) transition).c)) {
            MachineStore.Binding outer = this.owner.outer;
            ok4<StoreEvent> events = outer.events;
            // The emitted state is whatever stateRef holds at this moment, not a value taken from
            // the transition object.
            Object state = outer.stateMachine.stateRef.get();
            gi5.b(state, "stateRef.get()");
            events.g(new StoreEvent.StateChanged<>((MachineState) state));
        }
        return po6.a;
    }
}
