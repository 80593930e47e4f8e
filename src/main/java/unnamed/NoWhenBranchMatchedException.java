/*
 * Unchecked exception that adds no members to RuntimeException.
 */
package unnamed;

public final class NoWhenBranchMatchedException extends RuntimeException {
}
