/*
 * Calls the backend API's execute, then returns a success with no value.
 */
package unnamed

open class CoroutineResultHelper {

  open suspend fun fetch(): ApiResult<Unit> {
    val api = (BackendRepository.api() as PlatformApiHolder).backendApi()
    api.execute()
    return ApiSuccess(Unit)
  }

}
