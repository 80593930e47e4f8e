/*
 * Registers or unregisters an ExplorationCallback with an AccessibilityManager by wrapping it in a
 * new ExplorationStateListener, and returns the manager's boolean result.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListeners {

    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, ExplorationCallback callback) {
        return accessibilityManager.addTouchExplorationStateChangeListener(new ExplorationStateListener(callback));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, ExplorationCallback callback) {
        return accessibilityManager.removeTouchExplorationStateChangeListener(new ExplorationStateListener(callback));
    }
}
