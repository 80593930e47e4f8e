/*
 * Message state holder for uploading file entries, built on a state store, that also exposes a
 * flow made from that store through a mapper.
 */
package unnamed;

public final class AgentStateViewModel extends MessageStateHolder<UploadingFileEntry> {
    public final TaskBase agentFlow = (TaskBase) FlowFactory.create(repository, AgentMappers.mapper);

    public AgentStateViewModel(StateStore agentRepository) {
        super(agentRepository);
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
    }
}
