package unnamed;

import com.fensanix.sdk.model.pojo.push.Device;

public final class DeviceRequestTask extends Lambda implements Function0 {
    public final DeviceRegistrar registrar;
    public final Device device;

    @Override
    public final Object b() {
        DeviceRegistrar task = this.registrar;
        String id = task.idProvider.getId();
        // Long.parseLong throws NumberFormatException if the stored site id is null, empty or not
        // numeric.
        long siteId = Long.parseLong(task.preferences.getSiteId());
        String widgetId = task.preferences.getWidgetId();
        // The stored widget id wins unless it is blank; only then does the configured widget id
        // apply.
        return task.api.registerDevice(id, siteId,
            StringUtils2.isBlank(widgetId) ? task.config.widgetId : widgetId, this.device);
    }

    public DeviceRequestTask(final DeviceRegistrar registrar, final Device device) {
        super(0);
        this.registrar = registrar;
        this.device = device;
    }
}
