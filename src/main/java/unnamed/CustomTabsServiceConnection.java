/*
 * Connects an Android service binding to the Custom Tabs service. When the service connects, the
 * binder is turned into an ICustomTabsService and wrapped in a session. The session is then handed
 * to the subclass through onSessionReady.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Must be set before the service connects, because onServiceConnected throws
     * IllegalStateException while it is null.
     */
    public Context applicationContext;

    public abstract void onSessionReady(ServiceBinding serviceBinding);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder client) {
        ICustomTabsService in;
        if (this.applicationContext != null) {
            int stubValue = ICustomTabsService.Stub.value;
            // A null binder gives a null service interface, which is still wrapped in a session.
            if (client == null) {
                in = null;
            } else {
                // A local interface is found when the service lives in the same process, so it is
                // used directly; otherwise calls go through a Binder proxy.
                IInterface queryLocalInterface = client.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                    in = new ICustomTabsService.Stub.Proxy(client);
                } else {
                    in = (ICustomTabsService) queryLocalInterface;
                }
            }
            Context context = this.applicationContext;
            onSessionReady(new CustomTabsSessionImpl(in, name, context));
            return;
        }
        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    }
}
