package com.telvevo.bot.core.backend.impl

import com.common.bot.core.backend.api.modelsOurSideRequest.ConfigRequest
import com.common.bot.core.backend.api.modelsOurSideResponse.ConfigResponse
import com.google.gson.JsonParser
import com.google.gson.Gson
import com.telvevo.bot.core.backend.impl.modelsResponse.BillingResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CommonConfigRequest
import unnamed.StrategyInfoKey

/**
 * The config request goes to our server under its snake-case keys, and our server's REST answers ({status, message, code, result}) are read with Gson and mapped to the
 * app's config and billing values.
 */
class BackendHttpModelsGsonTest {

    private val gson = Gson()

    @Test
    fun configAnswerMapsToTheAppConfig() {
        val response = gson.fromJson(
            """{"status":"ok","code":200,"result":{
                "is_show":true,"is_vpn":false,"a_id":42,"country":"DE","domain":"example.org",
                "init_bet":5,"minimal_app_version":"1.2.0","landing_link":"https://land.example",
                "servers_list":[{"address":"wss://one.example/ws"},{"address":"wss://two.example/ws"}],
                "currencies":[{"id":3,"code":"USD","symbol":"$","deposit_optimal":250}],
                "strategies":{"moderate":{"USD":150,"EUR":140}},
                "events":{"reg":true,"login":false},
                "jivoId":"widget-1"
            }}""",
            ConfigResponse::class.java
        )

        val config = response.toConfig()!!
        assertTrue(config.isShow)
        assertEquals("42", config.affiliateId)
        assertEquals(5, config.initBet)
        assertEquals(20, config.maxEarnDemo)
        assertEquals("1.2.0", config.minAppVersion)
        assertEquals("https://land.example", config.loginUrl)
        assertEquals(listOf("wss://one.example/ws", "wss://two.example/ws"), config.serversList.map { it.address })
        assertEquals(250, config.currencies.single().recommendOptimalDepositValue)
        assertEquals(
            mapOf(StrategyInfoKey("MODERATE", "usd") to 150, StrategyInfoKey("MODERATE", "eur") to 140),
            config.strategiesAmounts
        )
        assertEquals(listOf("reg" to true, "login" to false), config.events.map { it.eventName to it.isActive })
        assertEquals("widget-1", config.jivoKey)
        assertTrue(config.showNotOurUserFragment)
    }

    @Test
    fun configWithoutStrategiesGetsTheDefaultAmounts() {
        val config = gson.fromJson("""{"result":{}}""", ConfigResponse::class.java).toConfig()!!

        assertEquals(1000, config.strategiesAmounts[StrategyInfoKey("AGGRESSIVE", "usd")])
        assertEquals(5, config.strategiesAmounts.size)
        assertNull(gson.fromJson("""{"status":"error"}""", ConfigResponse::class.java).toConfig())
    }

    @Test
    fun billingAnswerGivesDefaultCurrencyAndMinimumDeposit() {
        val billing = gson.fromJson(
            """{"profile":{"currency_id":0,"default_currency_id":7},
                "presets":[{"index":0,"amount":{"currencyId7":5}},{"index":1,"amount":{"currencyId7":25}}]}""",
            BillingResponse::class.java
        )

        assertEquals(7, billing.getDefaultCurrency()!!.currencyId)
        assertEquals(mapOf("7" to 25), billing.getCurrencies()!!.deposits)
        assertNull(gson.fromJson("{}", BillingResponse::class.java).getDefaultCurrency())
    }

    @Test
    fun configRequestGoesOutUnderTheServerKeys() {
        val device = CommonConfigRequest(
            "com.alvatra.bot", "1.0.0", "brand", "model", "de", "de", true, false, true,
            "operator", "de", "at", "android-id", "ad-id"
        )

        val json = JsonParser.parseString(gson.toJson(ConfigRequest.create(device))).asJsonObject

        assertEquals(
            setOf("package_name", "app_version", "locale_language_code", "is_vpn_activate", "is_rooted",
                "sim_operator_name", "sim_country_iso", "network_country_iso", "deviceId", "adId"),
            json.keySet()
        )
        assertEquals("DE", json["locale_language_code"].asString)
        assertEquals("AT", json["network_country_iso"].asString)
        assertTrue(json["is_vpn_activate"].asBoolean)
        assertEquals("", JsonParser.parseString(gson.toJson(ConfigRequest.create(null))).asJsonObject["deviceId"].asString)
    }
}
