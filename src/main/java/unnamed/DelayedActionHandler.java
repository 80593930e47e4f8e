/*
 * Function object holding a TypingRepository and a timestamp. Each call null-checks its argument
 * and otherwise ignores it, asks the repository to run a TypingTimeoutAction built from both
 * fields after a delay of 5000, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelayedActionHandler extends Lambda implements Function1 {

    public final TypingRepository owner;
    /**
     * Fixed at construction and passed unchanged to every TypingTimeoutAction this handler
     * schedules.
     */
    public final long timestamp;
    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(value, "it");
        final TypingRepository repository = this.owner;
        final long timestamp = this.timestamp;
        final long delayTime = 5000L;
        if (repository == null) {
            throw null;
        } else {
            repository.runAfterDelay(delayTime, new TypingTimeoutAction(repository, timestamp));
            return Unit.INSTANCE;
        }
    }

    public DelayedActionHandler(TypingRepository owner, long timestamp) {
        super(1);

        this.owner = owner;
        this.timestamp = timestamp;
    }
}
