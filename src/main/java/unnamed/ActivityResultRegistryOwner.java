/*
 * Contract for any object that can hand out an ActivityResultRegistry.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryOwner {
   ActivityResultRegistry getActivityResultRegistry();
}
