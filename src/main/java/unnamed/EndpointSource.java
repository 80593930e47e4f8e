/*
 * Extends ValueSource with an accessor for an endpoint string.
 */
package unnamed;

public interface EndpointSource extends ValueSource {
    String getEndpoint();
}
