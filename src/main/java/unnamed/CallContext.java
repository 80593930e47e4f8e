/*
 * Builds a response that serves a given byte array as its content while taking headers, handshake,
 * the two dates and the call options from another response. Its cookieJar context is the origin's
 * context plus a new root job, which leaves the origin's context unchanged. Every getter returns a
 * value fixed in the constructor.
 */
package unnamed;

public final class CallContext extends HttpResponse3 {
    public final Registry callOptions;
    public final HttpStatusCode connectionPool;
    public final ByteBufferSource requestBodyFactory;
    public final CoroutineContext cookieJar;
    public final GMTDate readTimeout;
    public final GMTDate writeTimeout;
    public final Protocol dns;
    public final HttpCall call;
    public final CompletableJob coroutineContext;

    /**
     * origin must be non-null because each of its getters is read, though only call is checked.
     * The bytes are wrapped once, and every getContent call returns that same wrapper.
     */
    public CallContext(HttpCall call, byte[] bytes, HttpResponse3 origin) {
        super();
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        JobElement job = MiscUtils.createRootContext();
        this.coroutineContext = (CompletableJob) job;

        this.connectionPool = origin.getHeaders();
        this.dns = origin.getHandshake();
        this.readTimeout = origin.getRequestBody();
        this.writeTimeout = origin.getResponseBody();
        this.callOptions = origin.getCallOptions();
        // The job added here is the same object stored in coroutineContext, so both fields refer
        // to one job.
        this.cookieJar = origin.getCookieJar().plus(job);
        this.requestBodyFactory = (ByteBufferSource) MiscUtils2.wrapBytes(bytes);
    }

    @Override // unnamed.HttpResponse3
    public final Registry getCallOptions() {
        return this.callOptions;
    }

    @Override // unnamed.HttpResponse3
    public final HttpResponseData getRequest() {
        return this.call;
    }

    @Override // unnamed.HttpResponse3
    public final ReadWriteProperty getContent() {
        return this.requestBodyFactory;
    }

    @Override // unnamed.HttpResponse3
    public final CoroutineContext getCookieJar() {
        return this.cookieJar;
    }

    @Override // unnamed.HttpResponse3
    public final GMTDate getRequestBody() {
        return this.readTimeout;
    }

    @Override // unnamed.HttpResponse3
    public final GMTDate getResponseBody() {
        return this.writeTimeout;
    }

    @Override // unnamed.HttpResponse3
    public final HttpStatusCode getHeaders() {
        return this.connectionPool;
    }

    @Override // unnamed.HttpResponse3
    public final Protocol getHandshake() {
        return this.dns;
    }
}
