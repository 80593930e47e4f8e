/*
 * An OkHttp interceptor that copies each outgoing request, sets its "origin" header from the
 * provider, and passes the rebuilt request down the chain, returning the response unchanged.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class OriginHeaderInterceptor implements Interceptor {
    public final OriginProvider originProvider;

    public OriginHeaderInterceptor(OriginProvider originProvider) {
        this.originProvider = originProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // This cast requires the chain to be OkHttp's RealInterceptorChain; any other
        // implementation fails with ClassCastException.
        RealInterceptorChain chain2 = (RealInterceptorChain) chain;
        Request.Builder builder = chain2.request().newBuilder();
        addOriginHeader(builder, chain);
        Request request = builder.build();
        request.toString();
        Response response = chain2.proceed(request);
        response.toString();
        return response;
    }

    /**
     * Public and non-final, so a subclass can override this to set different headers. header()
     * replaces any existing "origin" value rather than adding a second one.
     */
    public void addOriginHeader(Request.Builder builder, Interceptor.Chain chain) {
        builder.header("origin", originProvider.getOrigin());
    }
}
