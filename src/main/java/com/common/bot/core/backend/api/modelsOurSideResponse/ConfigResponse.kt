/*
 * Wraps the HTTP reply that carries app configuration and turns its all-nullable Result payload
 * into a CommonConfig. Gson fills Result from the JSON keys named in the annotations. toConfig
 * reads each field once, substitutes a fixed default where one is given, and leaves the platform
 * link fields, deposit and withdraw URLs and the captcha key nullable. Nested servers, currencies,
 * strategies and events are converted along the way, and a missing result makes the whole
 * conversion return null.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.AvailableEvents
import unnamed.AvailableEventsList
import unnamed.CommonConfig
import unnamed.EventConfig
import unnamed.StrategyInfoKey
import unnamed.WebSocketServer

/**
 * result is the only state, and toConfig returns null until it is set.
 */
data class ConfigResponse(
    private var result : Result? = null
) : HttpResponse<ConfigResponse.Result>() {

        fun toConfig(): CommonConfig? {
            val result = result ?: return null

            // Missing flags default to false, except showNotOurUserFragment below, which defaults
            // to true.
            val isShow = result.isShow ?: false
            val chatIsShow = result.chatIsShow ?: false
            val isVpn = result.isVpn ?: false
            // The Long is put into a string template, so 123 becomes "123" and a missing id
            // becomes the text null rather than an empty string.
            val affiliateId = "${result.affiliateId}"
            val country = result.country ?: ""
            val domain = result.domain ?: ""
            // maxEarnDemo falls back to the same constant as initBet, 20, when absent.
            val maxEarnDemo = result.maxEarnDemo ?: DEFAULT_INIT_BET
            val initBet = result.initBet ?: DEFAULT_INIT_BET
            val lastAppVersion = result.lastAppVersion ?: ""
            val minAppVersion = result.minAppVersion ?: ""
            val platformPackageName = result.platformPackageName
            val platformAppLink = result.platformAppLink

            // A server entry without an address still yields a WebSocketServer with an empty
            // address, so the list keeps the reply's length.
            val serversList = result.serversList?.map { serverItem ->
                WebSocketServer(address = serverItem.address ?: "")
            } ?: listOf()

            val currencies = result.currencies?.map { currency ->
                currency.toCurrencyData()
            } ?: listOf()

            val showNotOurUserFragment = result.showNotOurUserFragment ?: true
            val depositUrl = result.depositUrl
            val withdrawUrl = result.withdrawUrl
            val loginUrl = result.loginUrl ?: ""
            // Flattens the two-level map into one keyed by the upper-cased outer key and the
            // lower-cased inner key, e.g. {"moderate":{"USD":100}} gives
            // StrategyInfoKey("MODERATE","usd") to 100. Only a null field falls back to the
            // defaults; an empty object yields an empty map.
            val strategies: Map<StrategyInfoKey, Int> = result.strategies?.let { strategiesMap ->
                val strategyMap = LinkedHashMap<StrategyInfoKey, Int>()
                strategiesMap.forEach { item ->
                    item.value.forEach {
                        // Keys that collide after case folding overwrite each other, so the last
                        // one iterated wins.
                        strategyMap[StrategyInfoKey(item.key.uppercase(), it.key.lowercase())] = it.value
                    }
                }
                strategyMap
            } ?: DEFAULT_STRATEGIES_MAP
            // Available events from the response are not used
            val availableEvents = AvailableEvents()
            val jivoKey = result.jivoKey ?: ""
            val captchaSiteKey = result.captchaSiteKey

            // Each event name and flag pair becomes one EventConfig in the map's iteration order.
            val events = result.events?.map { (eventName, eventValue) ->
                EventConfig(
                    eventName,
                    eventValue
                )
            } ?: listOf()

            val cryptoEnable = result.cryptoEnable ?: false
            val affiliateIdGetProfit = "${result.affiliateIdGetProfit}"

            // Arguments are positional, so their order must match CommonConfig's constructor;
            // loginUrl sits after domain here, not where it was read.
            return CommonConfig(
                isShow,
                chatIsShow,
                isVpn,
                affiliateId,
                country,
                domain,
                loginUrl,
                maxEarnDemo,
                initBet,
                lastAppVersion,
                minAppVersion,
                platformPackageName,
                platformAppLink,
                serversList,
                currencies,
                showNotOurUserFragment,
                depositUrl,
                withdrawUrl,
                strategies,
                availableEvents,
                jivoKey,
                captchaSiteKey,
                events,
                cryptoEnable,
                affiliateIdGetProfit
            )
        }

        /**
         * Every field is a nullable var, so keys absent from the JSON stay null; for example
         * re_reg feeds showNotOurUserFragment and landing_link feeds loginUrl.
         */
        data class Result (
            @Aliases("is_show") var isShow : Boolean?,
            @Aliases("chat_is_show") var chatIsShow : Boolean?,
            @Aliases("is_vpn") var isVpn : Boolean?,
            @Aliases("a_id") var affiliateId : Long?,
            @Aliases("country") var country : String?,
            @Aliases("domain") var domain : String?,
            @Aliases("max_earn_demo") var maxEarnDemo : Int?,
            @Aliases("init_bet") var initBet : Int?,
            @Aliases("last_app_version") var lastAppVersion : String?,
            @Aliases("minimal_app_version") var minAppVersion : String?,
            @Aliases("platform_package_name") var platformPackageName : String?,
            @Aliases("platform_app_link") var platformAppLink : String?,
            @Aliases("servers_list") var serversList : List<ServerResponse>?,
            @Aliases("currencies") var currencies : List<Currency>?,
            @Aliases("re_reg") var showNotOurUserFragment : Boolean?,
            @Aliases("deposit_url") var depositUrl : String?,
            @Aliases("withdraw_url") var withdrawUrl : String?,
            @Aliases("landing_link") var loginUrl : String?,
            @Aliases("strategies") var strategies : Map<String,Map<String,Int>>?,
            @Aliases("available_events") var availableEvents : AvailableEventsList?,
            @Aliases("jivoId") var jivoKey: String?,
            @Aliases("events") var events : Map<String,Boolean>?,
            @Aliases("captcha_site_key") var captchaSiteKey : String?,
            @Aliases("crypto_enable") var cryptoEnable : Boolean?,
            @Aliases("a_id_getprofit") var affiliateIdGetProfit : Long?
        )

        /**
         * The strategy defaults use the same key casing that the conversion produces.
         */
        private companion object {
            private const val DEFAULT_INIT_BET = 20
            private val DEFAULT_STRATEGIES_MAP = mapOf(
                StrategyInfoKey("CONSERVATIVE", "usd") to 10,
                StrategyInfoKey("CAUTIOUS", "usd") to 50,
                StrategyInfoKey("MODERATE", "usd") to 100,
                StrategyInfoKey("ASSERTIVE", "usd") to 500,
                StrategyInfoKey("AGGRESSIVE", "usd") to 1000
            )
        }
    }
