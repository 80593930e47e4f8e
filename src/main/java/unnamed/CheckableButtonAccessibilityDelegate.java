/*
 * Accessibility delegate that reports a CheckableImageButton's checked state to accessibility
 * services, through both the event path and the node-info path, so that screen readers can
 * announce the button as a toggle.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonAccessibilityDelegate extends AccessibilityDelegate {
    public final CheckableImageButton button;

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // The base class fills the event first, and the checked flag is written last, so the
        // button's value wins over anything the base set.
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.info;
        // The wrapped delegate fills the platform node first, so the checkable and checked values
        // written after it override whatever it put there.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Checkable comes from the button's field, but checked comes from isChecked(), so the two
        // can be reported independently.
        nodeInfoCompat.setCheckable(this.button.checkable);
        boolean isChecked = this.button.isChecked();
        accessibilityNodeInfo.setChecked(isChecked);
    }

    public CheckableButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        super();
        this.button = checkableImageButton;
    }
}
