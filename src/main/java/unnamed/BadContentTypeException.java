/*
 * Checked exception whose message puts a fixed label in front of the rejected Content-Type value.
 */
package unnamed;

public final class BadContentTypeException extends Exception {
    public BadContentTypeException(String contentType) {
        super(StringConcat.concat(
                "Bad Content-Type format: ",
                contentType
        ));
    }
}
