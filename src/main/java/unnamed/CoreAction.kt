package unnamed

/**
 * A navigation action one feature asks the app to run (FlowStateHolder.navigationEvents).
 */
interface CoreAction
