package unnamed

/**
 * A dialog a feature asks the app to show (FlowStateHolder.dialogEvents).
 */
interface DialogEvent
