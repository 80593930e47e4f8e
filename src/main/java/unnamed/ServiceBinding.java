/*
 * Pairs a service connection interface with the ComponentName it belongs to. Both fields are set
 * once in the constructor and are final.
 */
package unnamed;

import android.content.ComponentName;

public class ServiceBinding {
    public final ServiceInterface connection;
    public final ComponentName componentName;

    public ServiceBinding(ServiceInterface serviceConnection, ComponentName componentName) {
        this.connection = serviceConnection;
        this.componentName = componentName;
    }
}
