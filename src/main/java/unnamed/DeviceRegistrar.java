package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fensanix.sdk.model.pojo.push.Device;

import kotlin.Unit;

/**
 * Registers the device's push token with the chat's push service, for the client the chat server
 * knows (its id travels as a header) on the widget's site. It needs the site, so it waits for the
 * widget's settings to have been read.
 */
public final class DeviceRegistrar {
    public final JivoPushApi api;
    public final SdkStorage preferences;
    public final SdkContext config;
    public final ProfileRepository idProvider;
    public final SchedulerProvider schedulers;

    public DeviceRegistrar(JivoPushApi api, SdkStorage preferences, SdkContext config, ProfileRepository idProvider, SchedulerProvider schedulers) {
        this.api = api;
        this.preferences = preferences;
        this.config = config;
        this.idProvider = idProvider;
        this.schedulers = schedulers;
    }

    /**
     * Sends the device (on the main thread, where the call's live data is observed); false when
     * the site is not known yet.
     */
    public final boolean register(Device device) {
        if (preferences.getSiteId().isEmpty()) return false;
        schedulers.getUiExecutor().execute(() -> {
            LiveData<ApiResponse<Unit>> result = new DeviceRequestTask(this, device).invoke();
            result.observeForever(new Observer<ApiResponse<Unit>>() {
                @Override
                public void onChanged(ApiResponse<Unit> response) {
                    result.removeObserver(this);
                    preferences.deviceRegisteredDelegate.setValue(SdkStorage.delegatedProperties[17], response.isSuccessful());
                    if (!response.isSuccessful()) ChatSdk.INSTANCE.warn("The device was not registered: " + response.statusCode);
                }
            });
        });
        return true;
    }
}
