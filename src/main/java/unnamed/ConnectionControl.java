/*
 * Commands that drive a connection through its lifecycle, from opening to teardown.
 */
package unnamed;

public interface ConnectionControl {

    void abort();

    void cancel();

    void connect();

    void reconnect();

    void release();
}
