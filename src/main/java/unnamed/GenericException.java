/*
 * Unchecked exception with no state of its own; only its type identifies it.
 */
package unnamed;

public final class GenericException extends RuntimeException {
}
