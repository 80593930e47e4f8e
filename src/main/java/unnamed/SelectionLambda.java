/*
 * A two-argument step that, for any trigger, moves the flow from the current step to the next one.
 * It builds a transition keyed by the state that owns the definition's graph, with the step index
 * plus one.
 */
package unnamed;

public final class SelectionLambda extends LambdaImpl implements BinaryFunction {
    public final SelectionStateDefinition definition;
    public final DslBuilder.StateBuilder.SelectionBuilderScope scope;

    public SelectionLambda(SelectionStateDefinition definition, DslBuilder.StateBuilder.SelectionBuilderScope scope) {
        // Declares arity two: the step receiver and the trigger.
        super(2);
        this.definition = definition;
        this.scope = scope;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        FlowState.Step step = (FlowState.Step) obj;
        Event.Trigger trigger = (Event.Trigger) obj2;
        Intrinsics.checkNotNullParameter(step, "$receiver");
        Intrinsics.checkNotNullParameter(trigger, "it");
        StateKey key = StateKeys.StateKeysAccessors.keyFor(this.definition.graph.this$0);
        // The trigger is checked for null but unused; only the step's index decides the target,
        // for example step 2 leads to index 3.
        return ((DslBuilder.StateBuilder.SelectionBuilderScope) null).transitionTo(this.scope, step, new FlowState.Transition(key, step.index + 1));
    }
}
