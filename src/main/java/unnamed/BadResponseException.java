/*
 * Unchecked IllegalStateException whose message carries both the response's string form and the
 * cached response text.
 */
package unnamed;

public class BadResponseException extends IllegalStateException {
    public BadResponseException(HttpResponse3 response, String cachedResponseText) {
        super(messageFor(response, cachedResponseText));
    }

    private static String messageFor(HttpResponse3 response, String cachedResponseText) {
        Intrinsics.f(response, "response");
        Intrinsics.f(cachedResponseText, "cachedResponseText");

        // For a response printing as R and text x, the message reads: Bad response: R. Text: "x".
        return "Bad response: " + response + ". Text: \"" + cachedResponseText + "\"";
    }
}
