/*
 * Derives display flows from one observed item. The mediator follows the inherited liveData
 * through a SwitchSourceObserver that wraps a RequestFunction over the repository, and each
 * exposed flow is a map over either liveData or the mediator.
 */
package unnamed;

public class MessageStateHolder<T extends SourceInfo> extends ObservableViewModel<T> {
    public final AgentStateFlow mappedState;
    public final AgentStateFlow titleState;
    public final AgentStateFlow subtitleState;
    public final AgentStateFlow avatarState;
    public final AgentStateFlow mediator;
    public final AgentStateFlow visibilityState;

    public MessageStateHolder(StateStore agentRepository) {
        super();
        RequestFunction requestFunction = new RequestFunction(agentRepository, 3);
        AgentStateFlow mediator = new AgentStateFlow();
        mediator.addSource(this.liveData, new SwitchSourceObserver(requestFunction, mediator));
        this.mediator = mediator;
        // mappedState and subtitleState read the mediator, while titleState, avatarState and
        // visibilityState map liveData directly.
        this.mappedState = (AgentStateFlow) FlowFactory2.map(mediator, Defaults.MAPPED_STATE);
        this.titleState = (AgentStateFlow) FlowFactory2.map(this.liveData, KindSelector.SELECTOR_5);
        this.subtitleState = (AgentStateFlow) FlowFactory2.map(this.mediator, FrameGroupParser.LIST_PARSER);
        this.avatarState = (AgentStateFlow) FlowFactory2.map(this.liveData, StateSelectors.AVATAR);
        this.visibilityState = (AgentStateFlow) FlowFactory2.map(this.liveData, ExtractorFunction.SECONDARY_TIMESTAMP_EXTRACTOR);
    }
}
