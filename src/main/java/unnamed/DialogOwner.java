package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

/**
 * The agents of the chat: what the chat server says of them (their names and photos) and the last
 * one who wrote. They are kept in the SDK's database (the agent table), so the chat knows them on
 * its next start.
 */
public final class DialogOwner extends AbstractStateHolder<AgentListState> {
    public final BetList agentDao;
    public final LinkedHashMap<String, Agent> agents = new LinkedHashMap<>();
    /**
     * The agent whose data changed last.
     */
    public final MutableLiveData<Agent> lastAgent = new MutableLiveData<>();

    public DialogOwner(SchedulerProvider schedulers, BetList agentDao) {
        super(schedulers, "Agents", new AgentListState());
        this.agentDao = agentDao;
        updateStateInRepositoryThread(0L, update -> {
            update.transform = state -> {
                List<Agent> loaded = new ArrayList<>();
                for (DbAgent dbAgent : agentDao.getBets()) {
                    Agent agent = new Agent(String.valueOf(dbAgent.id), ViewStatus.EmptyStatus.INSTANCE, dbAgent.name == null ? "" : dbAgent.name, dbAgent.title == null ? "" : dbAgent.title, dbAgent.photo == null ? "" : dbAgent.photo, false);
                    agents.put(agent.id, agent);
                    loaded.add(agent);
                }
                return new AgentListState(true, loaded);
            };
            return Unit.INSTANCE;
        });
    }

    public final void setName(String agentId, String name) {
        updateStateInRepositoryThread(0L, update -> {
            update.transform = new StateReducer(this, agentId, name);
            return Unit.INSTANCE;
        });
    }

    public final void setPhoto(String agentId, String photo) {
        updateStateInRepositoryThread(0L, update -> {
            update.transform = new SaveStateUpdate(this, agentId, photo);
            return Unit.INSTANCE;
        });
    }

    /**
     * The chat is gone: no agent is present any more.
     */
    public final void resetStatuses() {
        updateStateInRepositoryThread(0L, update -> {
            update.transform = new StateReducer2(this);
            return Unit.INSTANCE;
        });
    }

    public final LiveData<Agent> getLastAgent() {
        return lastAgent;
    }

    /**
     * Keeps the agent here and in the database (agents with a numeric id).
     */
    public static void putAgent(DialogOwner owner, Agent agent) {
        Agent former = owner.agents.put(agent.id, agent);
        Long id = parseId(agent.id);
        if (id == null) return;
        DbAgent dbAgent = new DbAgent(id, agent.name, agent.title, agent.photo);
        if (former == null) {
            owner.agentDao.addBet(dbAgent);
        }
        owner.agentDao.updateBet(dbAgent);
    }

    public static void notifyAgentChanged(DialogOwner owner, Agent agent) {
        owner.lastAgent.postValue(agent);
    }

    private static Long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
