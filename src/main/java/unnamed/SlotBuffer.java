/*
 * Batch of value slots with matching callback slots, both sized by batchSize, plus a fill counter
 * and owning context.
 */
package unnamed;

public final class SlotBuffer {
    public final CoroutineContext scope;
    public final Object[] values;
    public final ResumableCallback<Object>[] deferreds;

    public int filled;

    public SlotBuffer(CoroutineContext scope, int batchSize) {
        this.scope = scope;
        this.values = new Object[batchSize];
        // Java forbids generic array creation, so a raw array is created and cast.
        Object cast = new ResumableCallback[batchSize];
        this.deferreds = (ResumableCallback<Object>[]) cast;
    }
}
