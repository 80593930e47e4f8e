/*
 * Declares a StateHolder subclass that adds no members of its own.
 */
package unnamed

class EmptyStateHolder : StateHolder()
