/*
 * Final step of an HTTP call: it sends the request over the exchange and builds the response from
 * what comes back. It writes the headers, then either sends the body, first waits for an interim
 * answer when the request carries Expect: 100-continue, or skips the body. It then finishes the
 * request and reads the response headers. A further 100 response is read past, a websocket 101
 * gets an empty body, and other responses get a body streamed from the codec.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ServerCallInterceptor implements Interceptor {
    /**
     * When true, a 101 answer is returned with an empty body.
     */
    public final boolean forWebSocket;

    public ServerCallInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Exchange exchange = realChain.exchange;
            Intrinsics.checkNotNull(exchange);
            Request request = realChain.request;
            RequestBody requestBody = request.body;
            // Taken before the headers go out, so sentRequestAtMillis marks the start of sending.
            long sentRequestMillis = System.currentTimeMillis();
            try {
                exchange.codec.writeRequestHeaders(request);
            } catch (IOException e) {
                exchange.eventListener.requestFailed(exchange.call, e);
                exchange.trackFailure(e);
                throw e;
            }
            boolean invokeStartEvent = true;
            Response.Builder responseBuilder;
            // A body is sent only for methods that isUnsafeMethod accepts, and only when one is
            // present; otherwise the request side is marked done at once.
            if (SerializationUtilsKt.isUnsafeMethod(request.method) && requestBody != null) {
                if (StringUtils2.equalsIgnoreCase("100-continue", request.headers.get("Expect"))) {
                    try {
                        // The headers are flushed so the server can answer before the body. A null
                        // result from readResponseHeaders(true) leads to the body being written; a
                        // non-null builder means the server answered early, and the body is never
                        // sent.
                        exchange.codec.flushRequest();
                    } catch (IOException e) {
                        exchange.eventListener.requestFailed(exchange.call, e);
                        exchange.trackFailure(e);
                        throw e;
                    }
                    responseBuilder = exchange.readResponseHeaders(true);
                    exchange.responseHeadersStart();
                    invokeStartEvent = false;
                } else {
                    responseBuilder = null;
                    invokeStartEvent = true;
                }
                if (responseBuilder == null) {
                    BufferedSink sink = SerializationUtilsKt2.toBufferedSink(exchange.createRequestBody(request));
                    requestBody.writeTo(sink);
                    sink.close();
                } else {
                    // With the body skipped, the request side is closed. A non-multiplexed
                    // connection then takes no further exchanges.
                    exchange.call.messageDone(exchange, true, false, null);
                    if (!exchange.connection.isMultiplexed()) {
                        exchange.codec.connection().noNewExchanges();
                    }
                }
            } else {
                exchange.call.messageDone(exchange, true, false, null);
                responseBuilder = null;
            }
            try {
                exchange.codec.finishRequest();
            } catch (IOException e) {
                exchange.eventListener.requestFailed(exchange.call, e);
                exchange.trackFailure(e);
                throw e;
            }
            // Reached with a null builder when no early response was read. invokeStartEvent makes
            // responseHeadersStart fire once: on the 100-continue path it already fired after the
            // flush, so it is not repeated here.
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false);
                Intrinsics.checkNotNull(responseBuilder);
                if (invokeStartEvent) {
                    exchange.responseHeadersStart();
                    invokeStartEvent = false;
                }
            }
            responseBuilder.request = request;
            responseBuilder.handshake = exchange.connection.handshake;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            Response response = responseBuilder.build();
            int code = response.code;
            // A 100 status here is an interim answer. The next header block is read and replaces
            // it, and code is updated so the checks below see the final status.
            if (code == 100) {
                Response.Builder continueBuilder = exchange.readResponseHeaders(false);
                Intrinsics.checkNotNull(continueBuilder);
                if (invokeStartEvent) {
                    exchange.responseHeadersStart();
                }
                continueBuilder.request = request;
                continueBuilder.handshake = exchange.connection.handshake;
                continueBuilder.sentRequestAtMillis = sentRequestMillis;
                continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                response = continueBuilder.build();
                code = response.code;
            }
            Response result;
            if (this.forWebSocket && code == 101) {
                Response.Builder builder = new Response.Builder(response);
                // The upgrade response is given an empty body, so nothing reads the connection's
                // stream through it.
                builder.body = Util.EMPTY_RESPONSE;
                result = builder.build();
            } else {
                Response.Builder builder = new Response.Builder(response);
                RealResponseBody realResponseBody;
                try {
                    String contentType = Response.header(response, "Content-Type");
                    long contentLength = exchange.codec.reportedContentLength(response);
                    Exchange.ResponseBodySource responseBodySource = exchange.new ResponseBodySource(exchange.codec.openResponseBodySource(response), contentLength);
                    realResponseBody = new RealResponseBody(contentType, contentLength, SerializationUtilsKt2.toBufferedSource(responseBodySource));
                } catch (IOException e) {
                    exchange.eventListener.responseFailed(exchange.call, e);
                    exchange.trackFailure(e);
                    throw e;
                }
                builder.body = realResponseBody;
                result = builder.build();
            }
            // Connection: close on either the request or the response stops this connection from
            // carrying exchanges after this one.
            if (StringUtils2.equalsIgnoreCase("close", result.request.headers.get("Connection")) || StringUtils2.equalsIgnoreCase("close", Response.header(result, "Connection"))) {
                exchange.codec.connection().noNewExchanges();
            }
            // Statuses 204 and 205 must carry no content. A body reporting, say, 12 bytes throws
            // ProtocolException with "HTTP 204 had non-zero Content-Length: 12"; a null body
            // counts as -1 and passes.
            if (code == 204 || code == 205) {
                ResponseBody responseBody = result.body;
                if ((responseBody == null ? -1L : responseBody.contentLength()) > 0L) {
                    ResponseBody body = result.body;
                    throw new ProtocolException(StringFormat2.format("HTTP ", code, " had non-zero Content-Length: ").append(body != null ? Long.valueOf(body.contentLength()) : null).toString());
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUndeclared(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
