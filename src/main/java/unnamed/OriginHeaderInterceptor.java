package unnamed;

public class OriginHeaderInterceptor implements Interceptor {
    public final OriginProvider originProvider;

    public OriginHeaderInterceptor(OriginProvider originProvider) {
        this.originProvider = originProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Any chain that is not a RealInterceptorChain fails here with ClassCastException.
        RealInterceptorChain chain2 = (RealInterceptorChain) chain;
        Request.Builder builder = new Request.Builder(chain2.request);
        addOriginHeader(builder, chain);
        Request request = builder.build();
        request.toString();
        Response response = chain2.proceed(request);
        response.toString();
        return response;
    }

    /**
     * Overridable hook; the default adds the provider's origin under the "origin" name on every
     * request.
     */
    public void addOriginHeader(Request.Builder builder, Interceptor.Chain chain) {
        builder.a("origin", originProvider.getOrigin());
    }
}
