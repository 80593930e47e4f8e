/*
 * A list item holder that sets its offline TextView once at construction. It uses the message
 * resource from the global chat configuration, or a default string when none is configured.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvatra.bot.R;

public final class OfflineViewHolder extends ItemHolder<Object> {

    public OfflineViewHolder(View itemView) {
        super(itemView);
        TextView textView = itemView.findViewById(R.id.offline);
        Context context = getContext();
        // Read only once, so a configuration change made later does not reach a holder that
        // already exists.
        Integer offlineMessageRes = ChatSdk.config.offlineMessageRes;

        // Falls back to the bundled text when no custom message is set
        textView.setText(context.getString(offlineMessageRes == null ? R.string.offline_message_placeholder : offlineMessageRes.intValue()));
    }
}
