/*
 * Shared single-argument function that casts its input to StoreEvent.Group.Entry and returns
 * whether gi5.a finds the entry's value equal to the Idle close event instance.
 */
package unnamed;

public final class StateMatchPredicate extends n23 implements c02 {
    public static final StateMatchPredicate INSTANCE = new StateMatchPredicate();

    public StateMatchPredicate() {
        super(1);
    }

    @Override
    public final Object h(Object o) {
        StoreEvent.Group.Entry entry = (StoreEvent.Group.Entry) o;
        gi5.f(entry, "$receiver");
        return Boolean.valueOf(gi5.a(entry.value, ChannelCloseEvent.CloseEvent.Idle.INSTANCE));
    }
}
