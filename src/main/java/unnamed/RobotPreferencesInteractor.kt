package unnamed

/**
 * Hands the robot's stored settings to the graph's users.
 */
class RobotPreferencesInteractor(val preferences: RobotPreferencesManager)
