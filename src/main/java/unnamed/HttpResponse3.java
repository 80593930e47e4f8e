/*
 * Base for HTTP responses that are also coroutine scopes; subclasses supply every accessor, and
 * toString only formats them.
 */
package unnamed;

public abstract class HttpResponse3 implements HttpMessage, CoroutineScope {

    @Override
    public final String toString() {
        // Formats as HttpResponse[<url>, <getHeaders() value>], reaching the URL through
        // getRequest().getRequest().
        return StringBuilderKt.newBuilder("HttpResponse[").append(this.getRequest().getRequest().getUrl()).append(", ").append(this.getHeaders()).append(']').toString();
    }

    public abstract HttpResponseData getRequest();

    public abstract ByteReadChannel getConnection();

    public abstract Timestamp2 getRequestBody();

    public abstract Timestamp2 getResponseBody();

    public abstract HttpStatusCode getHeaders();

    public abstract HttpProtocolVersion getHandshake();
}
