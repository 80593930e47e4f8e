package unnamed

// The app's preferences (RobotPreferencesManager) under the other names the callers give them.
typealias Preferences = RobotPreferencesManager
typealias AppPreferences = RobotPreferencesManager
typealias PreferencesMinimal = RobotPreferencesManager
