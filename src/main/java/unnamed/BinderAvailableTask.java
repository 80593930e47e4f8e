/*
 * Completes a service connection once its binder arrives: it wraps the raw binder as the service
 * interface, registers for binder death, clears the connector's isBound flag and runs the calls
 * queued while waiting.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class BinderAvailableTask extends BinderTask {
    public final IBinder $binder;
    public final ServiceConnectionImpl owner;

    public BinderAvailableTask(ServiceConnectionImpl connection, IBinder iBinder) {
        this.owner = connection;
        this.$binder = iBinder;
    }

    @Override
    public final void onBinderAvailable() {
        ServiceConnector serviceConnector = owner.connector;
        // The wrapped interface is stored before the queued runnables run, so they can use
        // connector.binder.
        serviceConnector.binder = (IInterface) serviceConnector.interfaceFactory.asInterface($binder);
        serviceConnector = owner.connector;
        serviceConnector.logger.log(4, "linkToDeath", new Object[0]);
        try {
            serviceConnector.binder.asBinder().linkToDeath(serviceConnector.connectionListener, 0);
        } catch (RemoteException e) {
            // A failed death registration is only logged; the queued work still runs.
            serviceConnector.logger.logError(e, "linkToDeath failed");
        }
        owner.connector.isBound = false;
        for (Runnable run : owner.connector.pending) {
            run.run();
        }
        owner.connector.pending.clear();
    }
}
