/*
 * Fetch contract: a Request supplies an ne2 payload, and fetch takes it with an oe2-typed
 * continuation.
 */
package unnamed;

public interface RemoteFetcher {

    public static interface Request {

        public abstract ne2 getPayload();
    }


    public abstract Object fetch(Request request, vr0<? super oe2> continuation);
}
