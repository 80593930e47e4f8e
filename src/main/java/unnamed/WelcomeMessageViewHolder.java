package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alvatra.bot.R;

/**
 * The chat's first row: the welcome message the host app gives (ChatConfig), or the chat's own.
 */
public final class WelcomeMessageViewHolder extends ItemHolder<Object> {
    public WelcomeMessageViewHolder(View itemView) {
        super(itemView);
        Integer welcomeMessageRes = ChatSdk.config.welcomeMessageRes;
        ((TextView) itemView.findViewById(R.id.welcome)).setText(welcomeMessageRes == null ? R.string.welcome_message_placeholder_bot : welcomeMessageRes);
    }
}
