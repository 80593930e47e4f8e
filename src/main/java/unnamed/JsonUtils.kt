package unnamed

import android.webkit.CookieManager
import com.google.gson.Gson

/** JSON of the backend event requests, and the WebView cookies the app sets. */
object JsonUtils {

    private val gson = Gson()

    /** The value as JSON, with the field names its @SerializedName annotations give. */
    @JvmStatic
    fun toJson(value: Any): String = gson.toJson(value)

    /** Sets cookie name=value for the domain's URL. */
    @JvmStatic
    fun setCookie(cookieManager: CookieManager, domain: String, name: String, value: String) {
        cookieManager.setCookie(domain, "$name=$value")
    }

    /** Removes every cookie and writes the change to storage. */
    @JvmStatic
    fun clearCookies(cookieManager: CookieManager) {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }
}

/** This event request as JSON (see [JsonUtils.toJson]). */
fun Any.toJson(): String = JsonUtils.toJson(this)
