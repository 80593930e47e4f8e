/*
 * Adapts ConnectivityManager network callbacks. Availability, loss and unavailability each invoke
 * their own no-argument callback, while capability changes are written into three boolean flows on
 * the ConnectionStatusProvider. The Network argument is only null-checked, so every network is
 * handled alike.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Function0<Unit> availableCallback;
    public final Function0<Unit> unavailableCallback;
    public final Function0<Unit> lostCallback;
    public final ConnectionStatusProvider viewModel;

    public NetworkStateCallback(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, ConnectionStatusProvider connectionStatusProvider) {
        this.availableCallback = function0;
        this.unavailableCallback = function02;
        this.lostCallback = function03;
        this.viewModel = connectionStatusProvider;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.availableCallback.invoke();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Each change overwrites all three flows: getConnected gets the internet capability,
        // getAvailable the VPN transport flag and getUnmetered the Wi-Fi transport flag, so the
        // flows show only the latest reported capabilities.
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        // 12 = NET_CAPABILITY_INTERNET
        MutableStateFlow<Boolean> hasInternet = this.viewModel.getConnected();
        Boolean internet = networkCapabilities.hasCapability(12);
        hasInternet.setValue(internet);
        // 4 = TRANSPORT_VPN
        MutableStateFlow<Boolean> isVpn = this.viewModel.getAvailable();
        Boolean vpn = networkCapabilities.hasTransport(4);
        isVpn.setValue(vpn);
        // 1 = TRANSPORT_WIFI
        MutableStateFlow<Boolean> isWifi = this.viewModel.getUnmetered();
        Boolean wifi = networkCapabilities.hasTransport(1);
        isWifi.setValue(wifi);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.lostCallback.invoke();
    }

    @Override
    public void onUnavailable() {
        this.unavailableCallback.invoke();
    }
}
