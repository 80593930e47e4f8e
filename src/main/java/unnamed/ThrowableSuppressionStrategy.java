/*
 * Attaches the second throwable to the first as a suppressed exception.
 */
package unnamed;

public final class ThrowableSuppressionStrategy extends AbstractCoder {
    @Override
    public final void addSuppressed(Throwable first, Throwable second) {
        first.addSuppressed(second);
    }
}
