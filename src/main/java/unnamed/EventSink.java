/*
 * Writable channel that also accepts a Job2 as its listener.
 */
package unnamed;

public interface EventSink extends BaseChannel, WriteChannel {
   void setListener(Job2 job);
}
