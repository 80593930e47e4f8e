package unnamed

// The robot's strategy under the name most callers use; stored in the preferences by its priority.
typealias StrategyType = LayoutStrategy
