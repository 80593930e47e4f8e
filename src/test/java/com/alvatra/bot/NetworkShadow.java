package com.alvatra.bot;

import android.net.ConnectivityManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The system tells a new default-network callback of the machine's network as soon as the app
 * registers it, as a device does (Robolectric registers callbacks without calling them, and the
 * launch's connection check reads what the callback heard); registered in robolectric.properties.
 */
@Implements(ConnectivityManager.class)
public class NetworkShadow extends ShadowConnectivityManager {
    @Implementation
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        super.registerDefaultNetworkCallback(callback);
        AppRunner.reportDefaultNetwork(RuntimeEnvironment.getApplication());
    }
}
