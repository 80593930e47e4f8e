/*
 * Implements Tag and adds no members of its own.
 */
package unnamed;

public final class NoOpTag implements Tag { }
