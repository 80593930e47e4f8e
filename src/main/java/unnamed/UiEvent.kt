package unnamed

/**
 * Base of the dialogs the features ask DialogsProvider to show.
 */
abstract class UiEvent : DialogEvent
