package unnamed

/**
 * An action the features announce to each other (FlowStateHolder.actionEvents).
 */
interface ActionEvent
