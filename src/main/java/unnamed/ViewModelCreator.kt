package unnamed

/**
 * Creates view models through the app's ViewModelFactory.
 */
class ViewModelCreator(val viewModelFactory: ViewModelFactory)
