/*
 * Declares an abstract sealed subtype of SealedRoot with no members.
 */
package unnamed

sealed class SealedBranch : SealedRoot()
