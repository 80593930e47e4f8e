/*
 * Holds the saved state for a suspended wait on a ByteChannelSequentialBase. When resumed,
 * invokeSuspend stores the incoming value and calls the owner's
 * awaitAtLeastNBytesAvailableForRead$ktor_io with itself, so the owner can read and update these
 * fields.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.utils.io.ByteChannelSequentialBase", f = "ByteChannelSequential.kt", l = 88, m = "awaitAtLeastNBytesAvailableForRead$ktor_io")
public final class AwaitAtLeastNBytesContinuation extends ContinuationImpl {
    public ByteChannelSequentialBase L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ByteChannelSequentialBase owner;

    public AwaitAtLeastNBytesContinuation(ByteChannelSequentialBase byteChannelSequentialBase, Continuation<? super AwaitAtLeastNBytesContinuation> continuation) {
        super(continuation);
        this.owner = byteChannelSequentialBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so the called method can tell it is being re-entered with this
        // object, while the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        // Resumes the call with a count of 0 and returns its result.
        return this.owner.awaitAtLeastNBytesAvailableForRead$ktor_io(0, this);
    }
}
