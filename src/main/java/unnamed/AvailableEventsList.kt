package unnamed

/**
 * The config's "available_events" list as the server sends it: the names of the events it allows.
 */
class AvailableEventsList : ArrayList<String>()
