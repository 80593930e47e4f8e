package unnamed

/**
 * Hands the robot the reporter of its start and stop analytics.
 */
class RobotTradingReporterFactory(val robotStateReporter: RobotTradingReporter<*>)
