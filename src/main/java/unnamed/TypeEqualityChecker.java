/*
 * Decides whether two type constructors should be treated as equal.
 */
package unnamed;

public interface TypeEqualityChecker {
    boolean areEqual(TypeConstructor typeConstructor1, TypeConstructor typeConstructor2);
}
