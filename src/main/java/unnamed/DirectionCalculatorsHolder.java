package unnamed;

import java.util.Set;

public final class DirectionCalculatorsHolder {
    public final Set<AgentBase> directionCalculators;
    public final Set<SummaryDirectionCalculator> summaryDirectionCalculators;

    public DirectionCalculatorsHolder(Set<AgentBase> directionCalculators,
            SummaryDirectionCalculator summaryDirectionCalculator) {
        NullChecks.checkParameter(directionCalculators, "directionCalculatorsSet");
        NullChecks.checkParameter(summaryDirectionCalculator, "summaryDirectionCalculator");
        this.directionCalculators = directionCalculators;
        // The single summary calculator is wrapped in a one-element set. Both arguments are
        // null-checked first.
        this.summaryDirectionCalculators = CommonUtils.setOfSingle(summaryDirectionCalculator);
    }
}
