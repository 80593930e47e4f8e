package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityUtils {
    public static void setRecordSource(AccessibilityRecord record, View view, int virtualDescendantId) {
        record.setSource(view, virtualDescendantId);
    }

}
