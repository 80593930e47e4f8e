package com.telvevo.bot.core.backend.impl

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvevo.bot.core.backend.impl.modelsRequest.GetCandleHistoryRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.LoginRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.MakeABetRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.RegisterRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.SetConversionRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.SubscribeAssetRateRequest
import com.telvevo.bot.core.backend.impl.modelsResponse.AllAssetsResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.BuySuccessfulResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ChartEntryPointResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorBetResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.OptionsFinishedResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.TokenResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AssetRateRequest
import unnamed.BetCancelEvent
import unnamed.BetClosedEvent
import unnamed.BetErrorEvent
import unnamed.BetOutcome
import unnamed.ServerTimeEvent

/**
 * The platform websocket speaks JSON through Gson (the socket's message adapter is built with
 * serializeNulls): requests go out as the envelope {ns, token, action, message} with the wire names
 * the @SerializedName annotations give, and replies are read back into the response models.
 */
class WebSocketModelsGsonTest {

    private val gson: Gson = GsonBuilder().serializeNulls().create()

    private fun toJson(request: Any): JsonObject = JsonParser.parseString(gson.toJson(request)).asJsonObject

    @Test
    fun betRequestGoesOutAsTheEnvelopeWithTheWireNamesOfItsMessage() {
        val request = MakeABetRequest()
        request.message = MakeABetRequest.Message(
            amount = 10, assetid = 7, type = "call", strikeTime = 1_700_000_000L,
            expirationTime = 1_700_000_060L, strikeRate = 1.2345, context = "real"
        )
        request.setName("buyOption")
        request.setAction("buyOption")
        request.setToken("t0k3n")
        request.setRequestId("r-1")

        val json = toJson(request)

        assertEquals(setOf("ns", "token", "action", "message"), json.keySet())
        assertEquals("buyOption", json["ns"].asString)
        assertEquals("t0k3n", json["token"].asString)
        assertEquals("buyOption", json["action"].asString)
        val message = json["message"].asJsonObject
        assertEquals(
            setOf("amount", "assetid", "type", "strike_time", "expiration_time", "strike_rate", "min", "max",
                "refund", "rateIndex", "context"),
            message.keySet()
        )
        assertEquals(10, message["amount"].asInt)
        assertEquals(7, message["assetid"].asInt)
        assertEquals(1_700_000_000L, message["strike_time"].asLong)
        assertEquals(1_700_000_060L, message["expiration_time"].asLong)
        assertEquals(1.2345, message["strike_rate"].asDouble, 0.0)
        assertEquals("real", message["context"].asString)
    }

    @Test
    fun aRequestWithoutTokenStillCarriesTheTokenKeyAsNull() {
        val request = LoginRequest()
        request.message = LoginRequest.Message("user@mail.example", "secret")
        request.setName("user")
        request.setAction("login")

        val json = toJson(request)

        assertTrue(json.has("token"))
        assertTrue(json["token"].isJsonNull)
        val message = json["message"].asJsonObject
        assertEquals(setOf("login", "passw"), message.keySet())
        assertEquals("secret", message["passw"].asString)
    }

    @Test
    fun requestMessagesUseThePlatformKeys() {
        val register = RegisterRequest().apply {
            message = RegisterRequest.Message("a@b.example", "pw", "en", "android", "42")
        }
        assertEquals(
            setOf("login", "passw", "lang", "clientType", "refid"),
            toJson(register)["message"].asJsonObject.keySet()
        )

        val conversion = SetConversionRequest().apply {
            message = SetConversionRequest.Data(SetConversionRequest.Message("42", "tr", "loc", "https://click", "7"))
        }
        assertEquals(
            setOf("refid", "ptr", "location", "click_url", "prefid"),
            toJson(conversion)["message"].asJsonObject["data"].asJsonObject.keySet()
        )

        val history = GetCandleHistoryRequest(listOf(5), listOf(listOf(100L, 200L)))
        val historyMessage = toJson(history)["message"].asJsonObject
        assertEquals(setOf("assetid", "periods", "step"), historyMessage.keySet())
        assertEquals(5, historyMessage["assetid"].asJsonArray[0].asInt)

        val subscribe = SubscribeAssetRateRequest.fromCommon(AssetRateRequest(mutableListOf("vanilla"), mutableListOf(3)))
        val subscribeMessage = toJson(subscribe)["message"].asJsonObject
        assertEquals(setOf("mode", "assetid"), subscribeMessage.keySet())
        assertEquals(3, subscribeMessage["assetid"].asJsonArray[0].asInt)
    }

    @Test
    fun tokenReplyParsesWithItsEnvelope() {
        val reply = gson.fromJson(
            """{"ns":"user","action":"login","message":{"token":"abc"}}""",
            TokenResponse::class.java
        )

        assertEquals("user", reply.name)
        assertEquals("login", reply.action)
        assertEquals("abc", reply.toToken()!!.name)
        assertNull(gson.fromJson("""{"ns":"user","action":"login","message":{}}""", TokenResponse::class.java).toToken())
    }

    @Test
    fun assetsReplyMapsToAssets() {
        val reply = gson.fromJson(
            """{"ns":"assets","action":"assets","message":{"assets":[
                {"id":7,"base_id":70,"name":"EUR/USD","symbol":"EURUSD","is_active":1,"isVisible":true,"min_profit":60,
                 "max_profit":85,"profit":82,"purchase_time":30,"min_bet":1,"max_bet":1000,"group_id":5}
            ],"groupTranslation":[]}}""",
            AllAssetsResponse::class.java
        )

        val asset = reply.message!!.assets!!.single().toModel()
        assertEquals(7, asset.id)
        assertEquals(70, asset.baseId)
        assertEquals("EURUSD", asset.symbol)
        assertEquals(82, asset.profit)
        assertEquals(1000, asset.maxBet)
        assertEquals(1, asset.group)
        assertEquals(85, asset.minProfit)
        assertEquals(60, asset.maxProfit)
    }

    @Test
    fun betRepliesBecomeBetEvents() {
        val opened = gson.fromJson(
            """{"ns":"*buySuccessful","action":"buySuccessful","message":{"option":
                {"id":11,"strike_time":100,"strike_rate":1.5,"exp_time":160,"asset_id":7,"amount":10}}}""",
            BuySuccessfulResponse::class.java
        ).result as ServerTimeEvent
        assertEquals(11L, opened.id)
        assertEquals(160L, opened.endTimeSeconds)
        assertEquals("7", opened.assetId)

        val won = gson.fromJson(
            """{"ns":"*optionFinished","action":"optionFinished","message":{"options":[
                {"id":11,"status":1,"result_amount":8.2,"amount":10,"exp_time":160,"asset_id":7}]}}""",
            OptionsFinishedResponse::class.java
        ).result as BetClosedEvent
        assertEquals(11L, won.id)
        assertEquals(BetOutcome.Win(8.2), won.outcome)

        val refused = gson.fromJson(
            """{"ns":"*error","action":"error","message":"ERROR_EMAIL_NOT_CONFIRMED"}""",
            ErrorBetResponse::class.java
        ).result
        assertTrue(refused is BetCancelEvent)
        assertEquals("ERROR_EMAIL_NOT_CONFIRMED", (refused as BetErrorEvent).code)
        assertNull(gson.fromJson("""{"ns":"*error","action":"error"}""", ErrorBetResponse::class.java).result)
    }

    @Test
    fun entryPointReplyGivesTheFirstPointInMilliseconds() {
        val reply = gson.fromJson(
            """{"ns":"*point","action":"point","message":{"points":[{"assetid":7,"rate":1.25,"time":1.5,"stime":99}]}}""",
            ChartEntryPointResponse::class.java
        )

        val point = reply.message!!.toEntryPoint()!!
        assertEquals("7", point.symbol)
        assertEquals(1500L, point.startTimeMillis)
        assertEquals(99L, point.candleId)
        assertFalse(gson.toJson(reply).contains("vector"))
    }

    @Test
    fun profileReplyMapsToTheUser() {
        val user = gson.fromJson(
            """{"ns":"user","action":"profile","message":{"profile":{"id":5,"email":"a@b.example","nickname":"nick",
                "country":"DE","currency_id":3,"real_balance":100.0,"bonus_balance":20.0,"demo_balance":9000.0,
                "em_confirm":1,"id_confirm":1,"phone":"+100","regtime":"2024-01-02T03:04:05.0Z"}}}""",
            UserResponse::class.java
        ).toUser()!!

        assertEquals(5L, user.id)
        assertEquals("3", user.currencyId)
        assertEquals(120.0, user.realBalance, 0.0)
        assertEquals(9000.0, user.demoBalance, 0.0)
        assertTrue(user.emailConfirmed)
        assertTrue(user.verified)
        assertEquals(1704164645000L, user.timestamp)
        assertNull(gson.fromJson("""{"ns":"user","action":"profile","message":{}}""", UserResponse::class.java).toUser())
    }
}
