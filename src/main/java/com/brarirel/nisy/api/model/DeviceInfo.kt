/*
 * Holds serializable device details with every field nullable; the secondary constructor fills OS
 * name, type, family and OS version from android.os.Build.
 */
package com.brarirel.nisy.api.model

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    @SerialName("id") val deviceId: String?,
    @SerialName("os_name") val platform: String?,
    @SerialName("type") val deviceType: String?,
    @SerialName("family") val deviceFamily: String?,
    val carrier: String?,
    @SerialName("os_version") val OS: String?,
    val screen: ScreenInfo?
) {
    /**
     * Build.MANUFACTURER goes into deviceType and Build.MODEL into deviceFamily, platform is
     * always "android", and screen must be non-null here.
     */
    constructor(
        deviceId: String?,
        carrier: String?,
        screen: ScreenInfo
    ) : this(
        deviceId,
        "android",
        Build.MANUFACTURER,
        Build.MODEL,
        carrier,
        Build.VERSION.RELEASE,
        screen
    )
}
