/*
 * Stateless single-argument function, shared through INSTANCE, that builds a view state from a
 * ViewStateBuilder via ViewStateFactory and rejects null input.
 */
package unnamed;

public final class ViewStateMapper extends LambdaImpl implements ParamFunction {
    public static final ViewStateMapper INSTANCE = new ViewStateMapper();

    public ViewStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewStateBuilder viewStateBuilder = (ViewStateBuilder) obj;
        Intrinsics.checkNotNullExpressionValue(viewStateBuilder, "it");
        return ViewStateFactory.create(viewStateBuilder);
    }
}
