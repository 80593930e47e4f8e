package unnamed

// The events the features exchange, under the name most callers give them.
typealias Events = FlowStateHolder
