/*
 * Holds the indicator calculators and a single summary calculator, and finds one by name for a
 * key. The summary calculator is wrapped in a one-element set so both groups are searched the same
 * way, indicators first.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionCalculatorsHolder {
    public final Set<AgentBase> directionCalculators;
    public final Set<SummaryDirectionCalculator> summaryDirectionCalculators;

    public DirectionCalculatorsHolder(Set<AgentBase> directionCalculators,
            SummaryDirectionCalculator summaryDirectionCalculator) {
        Intrinsics.checkNotNullParameter(directionCalculators, "directionCalculatorsSet");
        Intrinsics.checkNotNullParameter(summaryDirectionCalculator, "summaryDirectionCalculator");
        this.directionCalculators = directionCalculators;
        this.summaryDirectionCalculators = SetsKt.setOf(summaryDirectionCalculator);
    }

    /**
     * The local calculator whose name is the given indicator key: one of the indicators, or the
     * summary over all of them.
     */
    public final AgentBase getLocalDirectionCalculator(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The first name match wins. If two calculators share a name, the set's iteration order
        // decides, and an indicator with the summary's name shadows it.
        for (AgentBase calculator : this.directionCalculators) {
            if (Intrinsics.areEqual(calculator.getName(), key)) {
                return calculator;
            }
        }
        for (SummaryDirectionCalculator calculator : this.summaryDirectionCalculators) {
            if (Intrinsics.areEqual(calculator.getName(), key)) {
                return calculator;
            }
        }
        // An unknown key is an error, never a null result.
        throw new NoSuchElementException("No local direction calculator for the key " + key);
    }
}
