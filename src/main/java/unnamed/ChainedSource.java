/*
 * Abstract source whose input and output types are the same, built from a list of deferred values.
 */
package unnamed;

import java.util.List;

public abstract class ChainedSource<T> extends BaseSource<T, T> {
    public ChainedSource(List<? extends Deferred<T>> list) {
        super(list);
    }
}
