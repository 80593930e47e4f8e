/*
 * Declares a Retrofit GET endpoint that fetches a widget's Config, returned as LiveData wrapping
 * ApiResponse.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.config.Config
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface ConfigApi {

    @Headers("url:sdk")
    @GET("config/{widgetId}")
    fun fetchConfig(
        @Path("widgetId") widgetId: String
    ): LiveData<ApiResponse<Config>>

}
