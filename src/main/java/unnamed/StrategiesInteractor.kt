package unnamed

/**
 * Hands the robot's strategies to the graph's users.
 */
class StrategiesInteractor(val strategiesProvider: StrategiesProvider)
