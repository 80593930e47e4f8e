/*
 * Passes the given store to the superclass, then at construction builds the loader flow with
 * FlowFactory2.create using MultiAdapter.MAPPER.
 */
package unnamed;

public final class AgentViewModel3 extends MessageStateHolder<AgentState> {
    public final AgentStateFlow agentRepositoryLoader;

    public AgentViewModel3(StateStore agentRepository) {
        super(agentRepository);
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
        this.agentRepositoryLoader = (AgentStateFlow) FlowFactory2.create(source, MultiAdapter.MAPPER);
    }
}
