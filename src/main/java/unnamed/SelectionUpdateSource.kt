package unnamed

/**
 * What asked for the bet duration and time range to be read again.
 */
enum class SelectionUpdateSource {
    NETWORK_REOPEN
}
