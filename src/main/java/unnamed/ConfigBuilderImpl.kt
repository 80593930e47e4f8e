/*
 * Gathers app, device, locale, network, root and carrier details into one CommonConfigRequest
 * (imported as ConfigRequest) when build() is called. Network flags come from the
 * ConnectionStatusProvider's observed values when it supports network callbacks; otherwise they
 * come from scanning every network the ConnectivityManager reports. The subscription and
 * identifier values come from the SubIdProvider. The TelephonyManager is looked up from the
 * Context on each access and throws if the service is missing.
 */
package unnamed

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import java.io.File
import unnamed.CommonConfigRequest as ConfigRequest

internal class ConfigBuilderImpl(
    private val context: Context,
    private val subIdProvider: SubIdProvider,
    private val connectionStatusProvider: ConnectionStatusProvider
) : ConfigFetcher {

    override suspend fun build(): ConfigRequest {
        val packageName: String = context.packageName

        val versionName: String = context.getVersionName()

        val manufacturer: String = Build.MANUFACTURER

        val model: String = Build.MODEL

        // The country and language come from the first entry of the default locale list. If that
        // entry is null, the safe call gives null and toString() turns it into the text "null",
        // not an empty string.
        val country: String = LocaleListCompat.getDefault()[0]?.country.toString()

        val language: String = LocaleListCompat.getDefault()[0]?.language.toString()

        // When callbacks are supported, the provider's available flow value is used as-is.
        // Otherwise the result is true if any network has a VPN transport, and a network whose
        // capabilities are null counts as false.
        val isVpn = if (connectionStatusProvider.supportsNetworkCallbacks()) {
            connectionStatusProvider.available.value
        } else {
            connectionStatusProvider.connectivityManager.allNetworks.any { network ->
                connectionStatusProvider.connectivityManager.getNetworkCapabilities(network)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            }
        }

        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // A null ANDROID_ID alone is enough to mark the device as an emulator, even if the product
        // name is not "sdk" or "google_sdk".
        val emulator = (Build.PRODUCT == "sdk" || Build.PRODUCT == "google_sdk" ||
            androidId == null)
        // On an emulator only the Superuser.apk check counts
        val rooted = if (emulator) {
            File("/system/app/Superuser.apk").exists()
        } else {
            // Off an emulator, any one of three checks marks the device as rooted: the test-keys
            // build tag, the Superuser.apk file or the su binary. The null check on Build.TAGS
            // guards the contains() call.
            Build.TAGS != null && Build.TAGS.contains("test-keys") ||
                    File("/system/app/Superuser.apk").exists() ||
                    File("/system/xbin/su").exists()
        }


        // This follows the same choice as isVpn, but uses the unmetered flow value, or looks for a
        // Wi-Fi transport on any network.
        val isWifi = if (connectionStatusProvider.supportsNetworkCallbacks()) {
            connectionStatusProvider.unmetered.value
        } else {
            connectionStatusProvider.connectivityManager.allNetworks.any { network ->
                connectionStatusProvider.connectivityManager.getNetworkCapabilities(network)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            }
        }

        // Each of these three reads goes through the telephonyManager getter, so the system
        // service is looked up three times.
        val networkOperation: String = telephonyManager.networkOperatorName

        val simCountryIso: String = telephonyManager.simCountryIso

        val networkCountryIso: String = telephonyManager.networkCountryIso

        val androidId1 = subIdProvider.getAndroidId()

        val subId = subIdProvider.fetchSubId()

        // The arguments are positional, so their order must match CommonConfigRequest's
        // constructor.
        return ConfigRequest(
            packageName,
            versionName,
            manufacturer,
            model,
            country,
            language,
            isVpn,
            rooted,
            isWifi,
            networkOperation,
            simCountryIso,
            networkCountryIso,
            androidId1,
            subId
        )
    }

    val telephonyManager: TelephonyManager
        get() = ContextCompat.getSystemService(context, TelephonyManager::class.java)
            ?: throw IllegalStateException("The class is not a supported system service.")
}
