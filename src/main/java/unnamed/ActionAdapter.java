package unnamed;

/**
 * Arity 0 matches Function0. invoke runs action and always returns Unit.
 */
public final class ActionAdapter extends LambdaImpl implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionAdapter() {
        super(0);
        this.action = null;
    }
}
