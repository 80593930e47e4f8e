/*
 * Lifecycle stages of a connection, declared in order from creation to closure.
 */
package unnamed;

public enum ConnectionState {
    CREATED, CONNECTING, OPEN, CLOSING, CLOSED
}
