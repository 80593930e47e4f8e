package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the chat's connection line (dg_chat_status): its text view and the status it shows.
 */
public abstract class ChatStatusBinding extends ViewDataBinding {
    public final AppCompatTextView statusView;
    public ChatStatus status;

    protected ChatStatusBinding(Object bindingComponent, View root, AppCompatTextView statusView) {
        super(bindingComponent, root, 2);
        this.statusView = statusView;
    }

    public abstract void setStatus(ChatStatus status);
}
