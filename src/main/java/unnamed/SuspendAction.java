package unnamed;

/** A suspendable action completing with {@link Unit}. */
public interface SuspendAction {
    /**
     * The completion is typed to accept Unit, the only result delivered.
     */
    Object run(StatefulView<? super Unit> $completion);
}
