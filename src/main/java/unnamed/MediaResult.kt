/*
 * Represents media loading states: initial, loading, empty, success carrying Media, or error with
 * an optional message.
 */
package unnamed

sealed class MediaResult {

    object Loading : MediaResult()

    object Empty : MediaResult()

    object Initial : MediaResult()

    data class Success(
        val media: Media = Media()
    ) : MediaResult()

    data class Error(
        val messageError: String? = null
    ) : MediaResult()

}
