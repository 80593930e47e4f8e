package unnamed;

import kotlin.time.Duration;

public final class ButtonDirectionMapper {
    public static final Option.Direction resolveDirection(RandomDirectionCalculator calculator) {
        Duration.Companion companion = Duration.Companion;
        Duration.Companion companion2 = Duration.Companion;
        // The two companion locals are not used. The outcome depends only on
        // calculator.random.nextBoolean().
        return calculator.random.nextBoolean() ? Option.Direction.CALL_UP : Option.Direction.PUT_DOWN;
    }
}
