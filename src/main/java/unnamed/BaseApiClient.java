/*
 * Base for request handlers; it keeps the ApiClient given at construction in a public final field.
 */
package unnamed;

public abstract class BaseApiClient implements RequestHandler {
    public final ApiClient client;

    public BaseApiClient(ApiClient client) {
        super();
        Intrinsics.f(client, "client");
        this.client = client;
    }
}
