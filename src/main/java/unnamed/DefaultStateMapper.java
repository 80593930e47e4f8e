package unnamed;

public final class DefaultStateMapper extends FunctionBase implements ParamFunction {
    public static final DefaultStateMapper INSTANCE = new DefaultStateMapper();

    public DefaultStateMapper() {
        super(1);
    }

    /**
     * The given state is only null-checked; a fresh default PaginationState is always returned.
     */
    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((PaginationState) obj, "it");
        return new PaginationState(false, false, 3, null);
    }
}
