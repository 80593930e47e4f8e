package unnamed

/**
 * Base of the event-property classes. Reporter turns a property into the event's JSON with Gson,
 * so only the fields a subclass declares (under their serialized names) are sent.
 */
abstract class BaseProperty
