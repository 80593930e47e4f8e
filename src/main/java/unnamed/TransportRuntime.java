/*
 * Process-wide runtime entry point. initialize creates one RuntimeComponent from a Context the
 * first time it is called, and getInstance returns the TransportRuntime from that component's
 * provider, throwing until initialize has run. Each runtime keeps two time sources, a work
 * scheduler and the event store, and its constructor hands an InitializeRunnable to the
 * initializer's executor. createTransport builds a request factory whose target carries the
 * backend name "cct" and the config's payload.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class TransportRuntime implements RuntimeApi {
    public final CurrentTimeSource wallClock;
    public final CurrentTimeSource uptimeClock;
    public final WorkScheduler workScheduler;
    public final TaskOwner eventStore;

    /**
     * volatile, so the double-checked initialize publishes a fully built component to other
     * threads.
     */
    public static volatile RuntimeComponent instance = null;

    public TransportRuntime(CurrentTimeSource wallClock, CurrentTimeSource uptimeClock, WorkScheduler workScheduler, TaskOwner eventStore, RuntimeInitializer runtimeInitializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        runtimeInitializer.executor.execute(new InitializeRunnable(runtimeInitializer, 1));
    }

    public static TransportRuntime getInstance() {
        RuntimeComponent providedInstance = instance;
        if (providedInstance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return providedInstance.runtimeProvider.get();
    }

    public static void initialize(Context context) {
        // The first check skips the lock once set, and the second, inside the lock, stops two
        // racing threads from both creating a component; later calls with another Context change
        // nothing.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    Objects.requireNonNull(context);
                    instance = new RuntimeComponent(context);
                }
            }
        }
    }

    public final RequestFactory createTransport(TransportConfig transportConfig) {
        Set<Encoding> supportedEncodings;
        // Any non-null config passes this test; a null one takes the single "proto" encoding and
        // then fails the null check below.
        if (transportConfig instanceof TransportConfig) {
            Objects.requireNonNull((TransportConfigImpl) transportConfig);
            supportedEncodings = Collections.unmodifiableSet(TransportConfigImpl.defaultEncodings);
        } else {
            supportedEncodings = Collections.singleton(new Encoding("proto"));
        }
        TaskTarget.Builder builder = TaskTarget.builder();
        Objects.requireNonNull(transportConfig);
        // The builder must be a DefaultTaskTarget.Builder and the config a TransportConfigImpl,
        // otherwise these casts throw ClassCastException.
        DefaultTaskTarget.Builder taskTargetBuilder = (DefaultTaskTarget.Builder) builder;
        taskTargetBuilder.backendName = "cct";
        taskTargetBuilder.payload = ((TransportConfigImpl) transportConfig).getPayload();
        TaskTarget target = taskTargetBuilder.build();
        return new EncoderFactory(supportedEncodings, target, this);
    }
}
