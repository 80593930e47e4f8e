package unnamed

import com.google.gson.annotations.SerializedName

// Event properties the screens hand to Reporter.logEvent and its other names. Reporter sends each
// as the event's JSON (Gson, under the names below).

/** The screen or web view an event happened on ("Verification", "Withdraw", "Deposit"...). */
class ScreenParam(@field:SerializedName("Screen") val screen: String) : BaseProperty()

typealias ScreenNameParams = ScreenParam

typealias WebViewProperty = ScreenParam

typealias WebViewEventParams = ScreenParam

typealias ScreenEvent = ScreenParam

typealias ScreenSourceParam = ScreenParam

/** A label of the event: the slide step passed, the document opened... */
class EventLabel(@field:SerializedName("Label") val label: String) : BaseProperty()

typealias EventParam = EventLabel

/**
 * Free event data; the quiz's three-value form carries its label, whether the answer was sent and
 * whether the user moved back.
 */
class EventParams(
    @field:SerializedName("Data") val data: String?,
    @field:SerializedName("Sent") val sent: Boolean? = null,
    @field:SerializedName("MovedBack") val movedBack: Boolean? = null,
) : BaseProperty() {
    constructor(label: String?, sent: Boolean, movedBack: Boolean) : this(label, sent as Boolean?, movedBack as Boolean?)
}

/** The asset a trading event is about. */
class TradingAssetEvent(@field:SerializedName("Asset") val asset: String) : BaseProperty()

/** The strategy a trading event is about. */
class StrategyEventParams(@field:SerializedName("Strategy") val strategy: String) : BaseProperty()

/** A number the user entered (initial amount...). */
class IntEventValue(@field:SerializedName("Value") val value: Int) : BaseProperty()

/** The loss limit the user set. */
class LossLimitValue(@field:SerializedName("Value") val value: Number) : BaseProperty()

/** An error's code (may be empty) and text. */
class ErrorEventPayload(
    @field:SerializedName("Code") val code: String?,
    @field:SerializedName("Text") val text: String?,
) : BaseProperty()

/** A login: the kind of account ("Our" or "Wrong"), its currency and the app's currency setting. */
class LoginEventData(
    @field:SerializedName("account") val account: String,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("settings_currency") val settingsCurrency: String?,
) : BaseProperty()

/** A registration: affiliate, country, sub id, currency, source and the app's currency setting. */
class AmplitudeEventData(
    @field:SerializedName("aff_id") val affiliateId: String?,
    @field:SerializedName("country") val country: String?,
    @field:SerializedName("sub_id") val subId: String?,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("source") val source: String?,
    @field:SerializedName("settings_currency") val settingsCurrency: String?,
) : BaseProperty()

/** The first deposit: amount, deposit type and whether the balance was zero before it. */
class FtdPayload(
    @field:SerializedName("price") val price: String,
    @field:SerializedName("deposit_type") val depositType: String,
    @field:SerializedName("was_zero_balance") val wasZeroBalance: Boolean,
) : BaseProperty()

/** The property classes under the names AccountCallbacksImpl uses. */
object AnalyticsParams {
    fun AccountProperty(value: String): unnamed.AccountProperty = unnamed.AccountProperty(value)
}
