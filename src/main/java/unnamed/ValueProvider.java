/*
 * Returns a zero-argument function whose result type is left open.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public interface ValueProvider {
    Function0<?> provide();
}
