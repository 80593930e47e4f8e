/*
 * Shared one-argument lambda. Given a RouteBuilderScope, it registers a new ExperimentRoute for
 * Clicked payloads under a TypeKey built with a null second argument, and returns Unit.
 */
package unnamed;

public final class RegistrationFunction extends LambdaImpl implements ParamFunction {
   public static final RegistrationFunction INSTANCE = new RegistrationFunction();

   @Override
   public final Object invoke(Object value) {
      Router.Builder.RouteBuilderScope receiver = (Router.Builder.RouteBuilderScope) value;
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      ExperimentRoute source = new ExperimentRoute(receiver);
      receiver.register(new Router.TypeKey<>(Event.Payload.Clicked.class, null), source);
      return Unit.INSTANCE;
   }

   public RegistrationFunction() {
      super(1);
   }
}
