/*
 * Two-argument function that casts its arguments to a message header and an action result and
 * rejects null for either. It then registers the owner's enclosing scope with the state-key
 * accessors and hands the captured binding and the header to a route call.
 */
package unnamed;

public final class ActionInvoker extends Lambda implements Function2 {
   public final ScopeConfigurer owner;
   public final Routes.Handler.RouteScope binding;

   @Override
   public final Object invoke(Object receiver, Object value) {
      Message.Header header = (Message.Header) receiver;
      Event.Action.ActionResult it = (Event.Action.ActionResult) value;
      Intrinsics.checkNotNullParameter(header, "$receiver");
      Intrinsics.checkNotNullParameter(it, "it");
      StateKeys.StateKeysAccessors.register(this.owner.scope.this$0);
      return ((Routes.Handler.RouteScope) null).route(this.binding, header);
   }

   public ActionInvoker(ScopeConfigurer owner, Routes.Handler.RouteScope binding) {
      super(2);
      this.owner = owner;
      this.binding = binding;
   }
}
