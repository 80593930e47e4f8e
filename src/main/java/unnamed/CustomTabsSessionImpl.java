/*
 * A ServiceBinding session built from a Custom Tabs service interface and the component name it
 * connected to.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class CustomTabsSessionImpl extends ServiceBinding {
    public CustomTabsSessionImpl(ICustomTabsService service, ComponentName componentName, Context context) {
        super(service, componentName);
    }
}
