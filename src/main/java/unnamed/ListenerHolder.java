/*
 * Holds one mutable connection-state reference, which is null until assigned.
 */
package unnamed;

public final class ListenerHolder implements ConnectionListener {
    public NetworkMonitor.ConnectionState listener;
}
