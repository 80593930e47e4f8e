/*
 * A Flow that emits nothing: collect returns Unit at once without calling the collector, and one
 * shared INSTANCE is provided.
 */
package unnamed;

public final class NoOpCollector implements Flow<Object> {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object collect(FlowCollector<Object> collector, StatefulView<? super Unit> callback) {
        return Unit.INSTANCE;
    }
}
