package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvatra.bot.R;

/**
 * Binding of chat_fragment: the agent header (title and subtitle), the connection line, the message
 * list, the input and the send button.
 */
public final class ChatFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout header;
    public final TextView title;
    public final TextView subtitle;
    public final ChatStatusBinding status;
    public final RecyclerView messages;
    public final EditText input;
    public final AppCompatImageButton sendButton;

    public ChatFragmentBinding(LinearLayout root) {
        this.root = root;
        this.header = root.findViewById(R.id.chat_header);
        this.title = root.findViewById(R.id.chat_title);
        this.subtitle = root.findViewById(R.id.chat_subtitle);
        this.status = new ChatStatusBindingImpl(null, root.findViewById(R.id.chat_status));
        this.messages = root.findViewById(R.id.messages);
        this.input = root.findViewById(R.id.input);
        this.sendButton = root.findViewById(R.id.send_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_fragment, parent, attachToParent);
        return new ChatFragmentBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view));
    }
}
