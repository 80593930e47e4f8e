/*
 * A function reference that casts its single argument to Event and passes it to mapToData on the
 * EventAdapter held as the receiver.
 */
package unnamed;

public final class MapToDataFunction extends FunctionReferenceImpl implements ParamFunction {
    @Override
    public final Object convert(Object o) {
        Event event = (Event) o;
        return ((EventAdapter) receiver).mapToData(event);
    }

    public MapToDataFunction(EventAdapter adapter) {
        super(1, adapter, EventAdapter.class, "mapToData", "mapToData(Lcom/tinder/scarlet/Event;)Lio/reactivex/Maybe;", 0);
    }
}
