/*
 * Function0 whose invoke() registers the held device through the registrar's api, reading the id,
 * site id and widget id from the registrar when it is called, not when it is built.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.model.pojo.push.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DeviceRequestTask extends Lambda<LiveData<ApiResponse<Unit>>> implements Function0<LiveData<ApiResponse<Unit>>> {
    public final DeviceRegistrar registrar;
    public final Device device;

    @Override
    public final LiveData<ApiResponse<Unit>> invoke() {
        DeviceRegistrar task = this.registrar;
        String id = task.idProvider.getId();
        // A site id that is not a decimal long throws NumberFormatException.
        long siteId = Long.parseLong(task.preferences.getSiteId());
        String widgetId = task.preferences.getWidgetId();
        // A blank stored widget id falls back to config.widgetId; a null one would throw at
        // trim().
        return task.api.registerDevice(id, siteId,
            widgetId.trim().isEmpty() ? task.config.widgetId : widgetId, this.device);
    }

    public DeviceRequestTask(final DeviceRegistrar registrar, final Device device) {
        super(0);
        this.registrar = registrar;
        this.device = device;
    }
}
