/*
 * Pipeline over HttpRequestState built from five shared phases, handed to the base class in a
 * fixed order: Before, State, Monitoring, Engine, Receive.
 */
package unnamed;

public final class ReceiverStateMachine extends PhasedPipeline<Object, HttpRequestState> {
    public static final Companion Companion = new Companion();

    public static final Phase beforeState = new Phase("Before");

    public static final Phase stateState = new Phase("State");

    public static final Phase monitoringState = new Phase("Monitoring");

    public static final Phase engineState = new Phase("Engine");

    public static final Phase receiveState = new Phase("Receive");

    public final boolean enabled;

    public static final class Companion {

    }

    public ReceiverStateMachine() {
        this(false);
    }

    /**
     * The enabled flag is stored as given and reported by isEnabled; the no-argument constructor
     * creates a disabled instance.
     */
    public ReceiverStateMachine(boolean enabled) {
        super(beforeState, stateState, monitoringState, engineState,
                receiveState);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
