package unnamed

/**
 * Declares no members of its own beyond those of SimpleNamed.
 */
abstract class ProfileBase : SimpleNamed()
