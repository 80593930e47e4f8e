/*
 * Declares Retrofit POST endpoints for reporting a push delivery and registering a device. Each
 * returns its ApiResponse wrapped in LiveData, and each is tagged with a url header value of push
 * or node.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.push.Device
import com.fensanix.sdk.model.pojo.response.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST as g74

internal interface JivoPushApi {
  /**
   * The platform query is fixed to android. The relative path resolves under the base URL's own
   * path.
   */
  @g74("push/delivery/{site_id}/{client_id}/{push_id}?platform=android")
  @Headers("url:push")
  fun getPushDelivery(
    @Path("site_id") siteId: String,
    @Path("client_id") clientId: String,
    @Path("push_id") pushId: String
  ): LiveData<ApiResponse<Response>>

  /**
   * The leading slash makes Retrofit resolve this path from the host root. The client id travels
   * as a header, not in the path.
   */
  @g74("/client/{siteId}/{widgetPublicId}/device")
  @Headers("url:node")
  fun registerDevice(
    @Header("x-jv-client-id") clientId: String,
    @Path("siteId") siteId: Long,
    @Path("widgetPublicId") widgetPublicId: String,
    @Body device: Device
  ): LiveData<ApiResponse<Unit>>
}
