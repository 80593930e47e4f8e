/*
 * Accessibility delegate that, after the default node setup, reports the node as labelled by the
 * host layout's EditText.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextInputCaptionHelper host;

    public LabelAccessibilityDelegate(TextInputCaptionHelper textInputCaptionHelper) {
        this.host = textInputCaptionHelper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.host.textInputLayout.getEditText();
        // getEditText can return null when no field is set; the node then keeps the default setup
        // with no label.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
