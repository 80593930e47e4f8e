package unnamed;

import android.view.View;

public final class NodeInfoDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        // The delegate fills the node first. Any role description it set is then cleared.
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.node);
        nodeInfoCompat.setRoleDescription(null);
    }
}
