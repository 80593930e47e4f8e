/*
 * Static helpers here move read and write heads across a chain of pooled BytePool segments
 * belonging to a ByteInput or ByteOutput, and INSTANCE turns an IBinder into the app update
 * service interface. moveBuffer settles the segment the caller has just read from. skipCurrent,
 * advanceTo and seekTo return the segment to work on next.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AppUpdateServiceStub implements BinderInterfaceFactory {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final AppUpdateServiceStub INSTANCE = new AppUpdateServiceStub();

    /**
     * After a read there are three outcomes. A drained segment hands over to the next one. A
     * segment with at least 8 free bytes past limit only records its read position. Otherwise the
     * method tries to borrow room in the next segment's start gap for the unread bytes. It falls
     * back to fixGapAfterReadFallback when there is no next segment or its gap is too small.
     */
    public static void moveBuffer(ByteInput input, BytePool bytePool) {
        KotlinChecks.checkNotNullParameter(input, "<this>");
        KotlinChecks.checkNotNullParameter(bytePool, "current");
        if (bytePool == input) {
            return;
        }
        if (!(bytePool.writePosition > bytePool.readPosition)) {
            input.ensureNext(bytePool);
        } else if (bytePool.capacity - bytePool.limit < 8) {
            BytePool next = bytePool.getNext();
            if (next == null) {
                input.fixGapAfterReadFallback(bytePool);
            } else {
                int i = bytePool.writePosition - bytePool.readPosition;
                // Example: capacity 100 and limit 95 leave 5 free bytes, 3 short of 8. With 2
                // unread bytes, iMin = min(2, 3) = 2, and since 2 <= 2 the next segment becomes
                // head and the current one is released to the pool.
                int iMin = Math.min(i, 8 - (bytePool.capacity - bytePool.limit));
                if (next.startGap < iMin) {
                    input.fixGapAfterReadFallback(bytePool);
                    return;
                }
                next.releaseStartGap(next.readPosition - iMin);
                if (i <= iMin) {
                    input.setHead(next);
                    input.setTailRemaining(input.tailRemaining - ((next.writePosition - next.readPosition) - iMin));
                    bytePool.cleanNext();
                    bytePool.release(input.pool);
                    return;
                }
                // Here the current segment stays head, its limit opens to full capacity, and iMin
                // bytes are added back to the tail remaining.
                bytePool.limit = bytePool.capacity;
                input.headEndExclusive = bytePool.writePosition;
                input.setTailRemaining(input.tailRemaining + iMin);
            }
        } else {
            input.headPosition = bytePool.readPosition;
        }
    }

    public static BytePool skipCurrent(ByteInput input, BytePool bytePool) {
        KotlinChecks.checkNotNullParameter(input, "<this>");
        if (bytePool == input) {
            // When given the input itself, returns it only if it can still be read, else null.
            return input.canRead() ? (BytePool) (Object) input : null;
        }
        return input.ensureNext(bytePool);
    }

    public static BytePool advanceTo(ByteOutput output, int i, BytePool bytePool) {
        KotlinChecks.checkNotNullParameter(output, "<this>");
        // A null bytePool means no head is in progress, so nothing is flushed before
        // prepareHead(i).
        if (bytePool != null) {
            output.flushCurrentHead();
        }
        return output.prepareHead(i);
    }

    public static BytePool seekTo(ByteInput input, int i) {
        KotlinChecks.checkNotNullParameter(input, "<this>");
        return input.prepareReadHead(i, input.getHead());
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        // Reading this field makes sure the binder class is initialized.
        int serviceVersion = AppUpdateServiceBinder.version;
        RemoteMessenger remoteMessenger;
        // A null binder yields null. A local object that already implements RemoteMessenger is
        // returned directly, and any other binder is wrapped in an AppUpdateServiceProxy.
        if (iBinder == null) {
            remoteMessenger = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            remoteMessenger = (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof RemoteMessenger)) ? new AppUpdateServiceProxy(iBinder) : (RemoteMessenger) iInterfaceQueryLocalInterface;
        }
        return remoteMessenger;
    }
}
