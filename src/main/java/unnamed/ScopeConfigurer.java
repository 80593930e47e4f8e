/*
 * Applied to a route-builder scope, it attaches a ScopeEnterListener and then adds handlers. Entry
 * and exit event keys are built from the held scope's outer value, and a third handler is keyed on
 * the WebSocket Terminate event. It returns Unit. Both the listener and the entry and exit
 * handlers keep a reference to this configurer.
 */
package unnamed;

/**
 * Registers the enter action and the event handlers of a state definition.
 */
public final class ScopeConfigurer extends Lambda implements ParamFunction {
    public final ScopeHolder scope;

    @Override
    public final Object convert(Object o) {
        DslBuilder.RouteBuilder.RouteBuilderScope builderScope = (DslBuilder.RouteBuilder.RouteBuilderScope) o;
        builderScope.hold(new ScopeEnterListener(this));
        builderScope.on(ScopeEvents.Companion.entries(scope.outer), new EntryEventHandler(this, builderScope));
        builderScope.on(ScopeEvents.Companion.exits(scope.outer), new ExitEventHandler(this, builderScope));
        TerminateEventHandler terminateHandler = new TerminateEventHandler(builderScope);
        // The terminate handler gets only the builder scope. Its key pairs the Terminate class
        // with a null second argument.
        builderScope.on(new DslBuilder.TypeKey<>(Event.OnWebSocket.Terminate.class, null), terminateHandler);
        return Unit.INSTANCE;
    }

    public ScopeConfigurer(ScopeHolder scope) {
        super(1);
        this.scope = scope;
    }
}
