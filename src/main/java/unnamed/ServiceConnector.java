/*
 * Runs service work on a background Handler thread chosen by serviceId. execute wraps a
 * ServiceTask, together with its completion source, in a ServiceRequestTask. unbind posts a
 * ServiceUnbindAction. Both go through post, so tasks for one service id run one after another on
 * that id's thread, even across connectors.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class ServiceConnector<T extends IInterface> {
  /**
   * Maps each service id to its Handler for all instances; post reads and fills it only while
   * synchronized on the map.
   */
  public static final HashMap handlers = new HashMap<>();
  public T binder;
  public boolean isBound;
  public final WeakReference<ConnectionStateListener> listenerRef;
  public final Intent bindIntent;
  public final Context context;
  public final InterfaceFactory<T> interfaceFactory;
  public final ArrayList pending;
  public final ConnectionDeathListener connectionListener;
  public final ServiceLogger logger;
  public final String serviceId;
  public ServiceConnectionCallback serviceConnection;

  public ServiceConnector(Context context,
                          ServiceLogger logger,
                          String serviceId,
                          Intent bindIntent,
                          InterfaceFactory<T> interfaceFactory) {
    
    this.context = context;
    this.logger = logger;
    this.serviceId = serviceId;
    this.bindIntent = bindIntent;
    this.interfaceFactory = interfaceFactory;
    
    this.pending = new ArrayList<>();
    this.connectionListener = new ConnectionDeathListener(this);
    // Starts as a weak reference to null, so no listener is set until it is replaced.
    this.listenerRef = new WeakReference<>(null);
  }

  public final void execute(ServiceTask task) {
    post(new ServiceRequestTask(this, task.completionSource, task));
  }

  public final void unbind() {
    post(new ServiceUnbindAction(this));
  }

  // Runs the task on a handler thread shared by every connector with the same service id.
  public final void post(ServiceTask task) {
    String handlerKey = this.serviceId;

    HashMap lock = handlers; // This is the static final HashMap handlers
    Handler value = null;

    // Checking and creating under one lock keeps two threads from starting two handler threads for
    // the same id.
    synchronized (lock) {

      if (!handlers.containsKey(handlerKey)) {

        // Thread name is the service id and priority 10; once started it is stored, so later posts
        // reuse it.
        HandlerThread handlerThread = new HandlerThread(this.serviceId, 10);
        handlerThread.start();

        Handler newHandler = new Handler(handlerThread.getLooper());
        handlers.put(handlerKey, newHandler);
      }

      value = (Handler) handlers.get(handlerKey);
    }

    // Posting happens outside the lock; the task runs later on the service thread, not on the
    // caller's thread.
    value.post(task);
  }
}
