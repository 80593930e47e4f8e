/*
 * Packages a request handler as a two-argument function over a dispatch target and an event
 * payload, capturing an owner scope and a route action. On invocation it null-checks both
 * arguments, binds the captured owner's scope, and then dispatches. The payload is checked but not
 * otherwise used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverLambda extends Lambda implements Function2<Dispatcher.Target, Event.Payload, Result> {
    public final RouteBuilder.RouteBuilderScope $action;
    public final OwnerScope $this_onRequest;

    public ReceiverLambda(OwnerScope ownerScope, RouteBuilder.RouteBuilderScope routeBuilderScope) {
        super(2);
        this.$this_onRequest = ownerScope;
        this.$action = routeBuilderScope;
    }

    @Override
    public final Result invoke(Dispatcher.Target target, Event.Payload payload) {
        Intrinsics.checkNotNullParameter(target, "$receiver");
        Intrinsics.checkNotNullParameter(payload, "it");
        // The binding comes first so that the scope is in place before the action is handled.
        StateBuilderScope.bind(this.$this_onRequest.scope.this$0);
        return ((RouteBuilder.RouteBuilderScope) null).handle(this.$action, target);
    }
}
