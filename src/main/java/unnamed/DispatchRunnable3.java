/*
 * Single runnable type that performs one of four posted actions, chosen by kind, on an untyped
 * target and argument. Both are cast to the types the chosen branch expects, so a mismatched pair
 * fails with a ClassCastException when run.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.model.pojo.push.Device;

import java.util.ArrayList;

public final class DispatchRunnable3 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind; // selects which action run() performs

    public DispatchRunnable3(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {

        switch (kind) {
            // Delivers the loaded typeface to the waiting callback.
            case 0:
                ((TypefaceLoader.Callback) target).onTypefaceLoaded((Typeface) argument);
                break;

            case 1:
                // Resets the connection state held by the target.
                ConnectionTracker.ConnectionState state = ((ConnectionHolder) target).state;
                new ArrayList<>(0);
                state.reset();
                break;

            case 2:
                AbstractStateHolder holder = (AbstractStateHolder) target;
                Function1 handler = (Function1) argument;

                // Checks the captured values before registering the handler on the holder.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler");

                holder.addHandler(handler);
                break;
            default:
                // Every kind other than 0, 1 or 2 takes this branch. It starts a device request on
                // the registrar's schedulers and maps its result through DeviceResultMapper.
                DeviceRegistrar registrar = (DeviceRegistrar) target;
                Device deviceInfo = (Device) argument;

                Intrinsics.checkNotNullParameter(registrar, "this$0");
                Intrinsics.checkNotNullParameter(deviceInfo, "$deviceInfo");

                SchedulerProvider schedulers = registrar.schedulers;
                Intrinsics.checkNotNullParameter(schedulers, "schedulers");

                DeviceRequestTask task = new DeviceRequestTask(registrar, deviceInfo);
                DeviceResultMapper mapper = DeviceResultMapper.INSTANCE;
                TaskLiveData taskData = new TaskLiveData(
                        task,
                        (Function1) mapper,
                        schedulers
                );

                LiveData liveData = taskData.liveData;
                // observeForever binds to no lifecycle owner, so the observer stays attached until
                // something removes it.
                liveData.observeForever(new LiveDataObserver(liveData));

                break;

        }

    }
}
