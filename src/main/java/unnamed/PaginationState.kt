/*
 * Tracks whether a page load is running and whether more pages remain; both start false.
 */
package unnamed

data class PaginationState(
    val loading: Boolean = false,
    val hasNextPage: Boolean = false,
)
