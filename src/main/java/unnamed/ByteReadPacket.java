/*
 * Packet over chunk buffers whose state lives in the si2 base, fed by head, remaining count and
 * pool. EMPTY is a shared instance with zero remaining. The overrides n, l and c do nothing beyond
 * a null check or returning null, and toString reports D().
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteReadPacket extends si2 {

    public static final Companion Companion = new Companion();

    public static final ByteReadPacket EMPTY;

    public static final class Companion {
    }

    static {
        ChunkBuffer.Companion companion = ChunkBuffer.Companion;
        ChunkBuffer empty = ChunkBuffer.n;
        ChunkBuffer.Companion companion2 = ChunkBuffer.Companion;
        // EMPTY uses ChunkBuffer.n as head and ChunkBuffer.m as pool, with remaining fixed at 0.
        EMPTY = new ByteReadPacket(empty, 0L, ChunkBuffer.m);
    }

    public ByteReadPacket(ChunkBuffer head,
                          long remaining, ObjectPool<ChunkBuffer> pool) {

        super(head, remaining, pool);
        Intrinsics.checkNotNullParameter(head, "head");
        Intrinsics.checkNotNullParameter(pool, "pool");

        // Every construction sets the inherited flag m to true; nothing here clears it.
        if (!m) {
            m = true;
        }
    }

    @Override
    public final void n(ByteBuffer destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
    }

    @Override public final ChunkBuffer l() {
        return null;
    }

    @Override public final void c() {

    }

    @Override public final String toString() {
        // Example: if D() returns 5 the text is "ByteReadPacket(5 bytes remaining)".
        return StringBuilderFactory.create("ByteReadPacket(").append(D()).append(" bytes remaining)").toString();
    }
}
