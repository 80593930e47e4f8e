/*
 * A configuration block for response validation. It copies expectSuccess from the owning
 * HttpPlugin into the config and appends one ValidatorHandler built with a null argument.
 */
package unnamed;

public final class ResponseValidatorConfigurer extends Lambda implements Function1 {
    public final HttpPlugin<?> this$0;

    public ResponseValidatorConfigurer(HttpPlugin<?> httpPlugin) {
        super(1);
        this.this$0 = httpPlugin;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseValidation.Config config = (ResponseValidation.Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$HttpResponseValidator");
        // Read on each invocation, so the plugin's value at configuration time is used.
        config.expectSuccess = this.this$0.expectSuccess;
        config.validators.add(new ValidatorHandler(null));
        return Unit.INSTANCE;
    }
}
