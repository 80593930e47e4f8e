/*
 * Clickable text span that turns a click into an accessibility action on the host node. It sends
 * its own span id in the action's argument bundle so the node can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final NodeInfoCompat host;
    public final int spanId;           // The ID of this clickable span
    public final int actionId;         // The action performed on the node

    public AccessibilityClickableSpan(int spanId, NodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Prepare arguments
        Bundle args = new Bundle();
        // Action arguments carry this span's id under the key the node reads.
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        this.host.nodeInfo.performAction(actionId, args);
    }
}
