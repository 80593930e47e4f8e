package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alvatra.bot.R;

import java.util.Map;

/**
 * Rows of an agent's text message: the agent's name (as the agents' repository knows it) and the
 * text.
 */
public final class AgentTextAdapter extends ViewHolderFactory<CacheRecord> {
    public static final int VIEW_TYPE = 1;

    public final Map<String, Agent> agents;

    public AgentTextAdapter(Map<String, Agent> agents) {
        super(VIEW_TYPE, R.layout.dg_item_agent_text);
        this.agents = agents;
    }

    @Override
    public final ItemHolder<CacheRecord> createHolder(View view) {
        return new ItemHolder<CacheRecord>(view) {
            @Override
            public void bind(CacheRecord item) {
                Agent agent = agents.get(item.from);
                String name = agent == null || agent.name.isEmpty() ? getContext().getString(R.string.chat_agent_default_name) : agent.name;
                ((TextView) itemView.findViewById(R.id.name)).setText(name);
                ((TextView) itemView.findViewById(R.id.text)).setText(item.text);
            }
        };
    }
}
