/*
 * Flow that can be rebuilt with a new buffering setup; the helper fills in defaults for omitted
 * arguments.
 */
package unnamed;

public interface BufferedFlow<T> extends Flow<T> {

  public abstract Flow<T> buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

  public static final class BufferDefaults {

    public static Flow buffer(BufferedFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object ie) {
      // Bit 1 selects the empty context, bit 2 capacity -3, bit 4 SUSPEND; mask 6 keeps only the
      // given context.
      return flow.buffer((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

  }
}
