/*
 * Holds SourceInfo message state backed by a StateStore and exposes two flows derived from the
 * inherited state through the COUNTER and TOTALS mappers.
 */
package unnamed;

public final class AgentViewModel extends MessageStateHolder<SourceInfo> {

  public final AgentStateFlow agentCounter =
      (AgentStateFlow) ExtensionsKt.mapState(state, AgentMappers.COUNTER);
  public final AgentStateFlow agentTotals =
      (AgentStateFlow) ExtensionsKt.mapState(state, AgentTotalsMappers.TOTALS);

  public AgentViewModel(StateStore agentRepository) {
    super(agentRepository);

    Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");

  }
}
