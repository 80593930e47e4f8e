package unnamed

/**
 * Holds the app's ViewModelFactory for the graph's users.
 */
class ViewModelHolder(val viewModelFactory: ViewModelFactory)
