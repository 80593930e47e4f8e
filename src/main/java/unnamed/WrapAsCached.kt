package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Only the successful answers of a response stream, each as its Success; errors are skipped.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<ApiResult<T>>.wrapAsCached(): Flow<ApiResult.Success<T>> =
    mapNotNull { it as? ApiResult.Success<T> }
