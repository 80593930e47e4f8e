/*
 * A BaseFunction that also reports an integer priority through getPriority.
 */
package unnamed;

public interface PrioritizedFunction<R> extends BaseFunction<R> {
    int getPriority();
}
