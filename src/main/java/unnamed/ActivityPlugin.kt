package unnamed

/**
 * Something that joins MainActivity through its component's set of plugins (the app contributes
 * none).
 */
interface ActivityPlugin
