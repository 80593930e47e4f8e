/*
 * Receives timestamped events tagged with a source type, exposes a Message snapshot and can be
 * reset.
 */
package unnamed;

public interface EventSink2 {

    Message getSnapshot();

    void reset();

    void sendEvent(long realRelativeTsNs, EventSource.Type source, String data);
}
