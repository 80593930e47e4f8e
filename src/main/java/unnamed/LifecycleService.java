/*
 * A Service that hands androidx Lifecycle events to the ServiceLifecycleDispatcher created with it
 * and exposes that dispatcher's field as its Lifecycle. ON_CREATE is passed before the superclass
 * onCreate. ON_START is passed from both onBind and onStart. ON_STOP and then ON_DESTROY are
 * passed before the superclass onDestroy.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public class LifecycleService extends Service implements LifecycleOwnerHolder {

    public final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry.a;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        lifecycleRegistry.a(Lifecycle.Event.ON_START);
        // Returning null means clients get no binder from this service.
        return null;
    }

    @Override
    public void onCreate() {
        lifecycleRegistry.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        ServiceLifecycleDispatcher registry = lifecycleRegistry;
        registry.a(Lifecycle.Event.ON_STOP);
        registry.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int i) {
        lifecycleRegistry.a(Lifecycle.Event.ON_START);
        super.onStart(intent, i);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }
}
