/*
 * Callback3 whose execute() has an empty body, so calling it has no effect.
 */
package unnamed;

public final class NoOpDisposable implements Callback3 {
    @Override
    public final void execute() {
    }
}
