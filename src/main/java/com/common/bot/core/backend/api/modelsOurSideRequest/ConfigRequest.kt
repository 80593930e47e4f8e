/*
 * Device and app details are sent as a configuration request, with each Gson key set by yk5.
 * create builds one from a possibly null CommonConfigRequest. It swaps every missing string for an
 * empty one and every missing flag for false, so no field is ever null.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import unnamed.CommonConfigRequest
import com.google.gson.annotations.SerializedName as yk5

data class ConfigRequest(
    @yk5("package_name")
    private val packageName: String,

    @yk5("app_version")
    private val appVersion: String,

    @yk5("locale_language_code")
    private val localeLanguageCode: String,

    @yk5("is_vpn_activate")
    private val isVpnActivate: Boolean,

    @yk5("is_rooted")
    private val isRooted: Boolean,

    @yk5("sim_operator_name")
    private val simOperatorName: String,

    @yk5("sim_country_iso")
    private val simCountryIso: String,

    @yk5("network_country_iso")
    private val networkCountryIso: String,

    @yk5("deviceId")
    private val androidId: String,

    @yk5("adId")
    private val advertisingId: String,
) {
    companion object {
        /**
         * A null config yields all empty strings and both flags false. Language and country codes
         * are upper-cased, so "us" becomes "US". Other values pass through unchanged.
         */
        fun create(
            config: CommonConfigRequest?
        ): ConfigRequest {
            return ConfigRequest(
                packageName = config?.packageName ?: "",
                appVersion = config?.appVersion ?: "",
                localeLanguageCode = config?.localeLanguageCode?.uppercase() ?: "",
                isVpnActivate = config?.isVpnActivate ?: false,
                isRooted = config?.isRooted ?: false,
                simOperatorName = config?.simOperatorName ?: "",
                simCountryIso = config?.simCountryIso?.uppercase() ?: "",
                networkCountryIso = config?.networkCountryIso?.uppercase() ?: "",
                androidId = config?.androidId ?: "",
                advertisingId = config?.advertisingId ?: "",
            )
        }
    }
}
