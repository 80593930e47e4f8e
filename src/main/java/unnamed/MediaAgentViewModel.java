/*
 * View model built on an agent state store and a media data source, both handed to BaseViewModel.
 * It exposes stateHolder, built by FlowFactory2.map from the inherited state and
 * ViewStates.LOADING.
 */
package unnamed;

public final class MediaAgentViewModel extends BaseViewModel<AgentViewState> {
    public final AgentStateFlow stateHolder;

    public MediaAgentViewModel(StateStore agentRepository, LiveDataSource mediaRepository) {
        super(agentRepository, mediaRepository);
        Intrinsics.f(agentRepository, "agentRepository");
        Intrinsics.f(mediaRepository, "mediaRepository");
        // Reads this.state from the base class, so the base constructor has to set it before this
        // line runs.
        this.stateHolder = (AgentStateFlow) FlowFactory2.map(this.state, ViewStates.LOADING);
    }
}
