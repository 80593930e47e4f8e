package unnamed;

/**
 * Stateless, so one shared INSTANCE serves every clear. Only the transform is set; there is no
 * follow-up action.
 */
public final class ClearTypingLambda extends LambdaImpl implements ParamFunction {
    public static final ClearTypingLambda INSTANCE = new ClearTypingLambda();

    public ClearTypingLambda() {
        super(1);
    }

    @Override // unnamed.ParamFunction
    public final Object convert(Object obj) {
        AbstractStateHolder.Update update = (AbstractStateHolder.Update) obj;
        Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
        update.transform = NewStateLambda.INSTANCE;
        return Unit.INSTANCE;
    }
}
