package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alvatra.bot.R;

/**
 * Rows of the client's own text messages: the text, and whether the chat server has it yet.
 */
public final class ClientTextAdapter extends ViewHolderFactory<ClientTextAdapter.Entry> {
    public static final int VIEW_TYPE = 2;

    /**
     * A client message's text and whether the chat server confirmed it.
     */
    public static final class Entry {
        public final String text;
        public final boolean sent;

        public Entry(String text, boolean sent) {
            this.text = text;
            this.sent = sent;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && ((Entry) other).sent == sent && ((Entry) other).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode() * 31 + (sent ? 1 : 0);
        }
    }

    public ClientTextAdapter() {
        super(VIEW_TYPE, R.layout.dg_item_client_text);
    }

    @Override
    public final ItemHolder<Entry> createHolder(View view) {
        return new ItemHolder<Entry>(view) {
            @Override
            public void bind(Entry item) {
                ((TextView) itemView.findViewById(R.id.text)).setText(item.text);
                ((TextView) itemView.findViewById(R.id.status)).setText(item.sent ? R.string.chat_message_sent : R.string.chat_message_sending);
            }
        };
    }
}
