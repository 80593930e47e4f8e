/*
 * A one-argument function that sets a state builder's flow and event fields to a new FlowState and
 * a new EventState, both built with true, and returns Unit.
 */
package unnamed;

public final class StateUpdater2 extends LambdaImpl implements ParamFunction {
    public final boolean enabled = true;

    public StateUpdater2() {
        super(1);
    }

    @Override
    public final Object convert(Object any) {
        AbstractStateHolder.Builder builder = (AbstractStateHolder.Builder) any;
        Intrinsics.checkNotNullParameter(builder, "$this$updateStateInRepositoryThread");

        builder.flow = new FlowState(enabled);
        builder.event = new EventState(enabled);
        return Unit.INSTANCE;
    }
}
