/*
 * ClassCastException subtype that only passes a message to its parent.
 */
package unnamed;

public final class TypeMismatchException extends ClassCastException {

    public TypeMismatchException(
            String message
    ) {
        super(message);
    }

}
