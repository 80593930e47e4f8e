/*
 * Concrete sink that adds nothing to BaseSink and relies entirely on its inherited behavior.
 */
package unnamed;

public final class NoOpSink extends BaseSink {
}
