/*
 * View model that null-checks both repositories after handing them to the base class, then exposes
 * a state derived from stateSource through Defaults.stateMapper.
 */
package unnamed;

public final class AgentMediaViewModel extends BaseViewModel<AgentMediaState> {

    public final AgentDashedLineViewRenderer state;

    public AgentMediaViewModel(StateStore agentRepository, LiveDataSource mediaRepository) {
        super(agentRepository, mediaRepository);
        NullChecks.checkParameterNotNull(agentRepository, "agentRepository");
        NullChecks.checkParameterNotNull(mediaRepository, "mediaRepository");
        // The derived flow is cast to AgentDashedLineViewRenderer, so a derive result of any other
        // type fails here with a ClassCastException.
        this.state = (AgentDashedLineViewRenderer) FlowOperators.derive(stateSource, Defaults.stateMapper);
    }
}
