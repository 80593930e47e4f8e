/*
 * A contract for a channel whose waits for reading, writing and closing suspend, alongside plain
 * reset, flush and cancel calls.
 */
package unnamed;

public interface SuspendableChannel {

  void cancel();

  Object awaitRead(Continuation<? super Unit> $completion);

  Object awaitWrite(Continuation<? super Unit> $completion);

  void reset();

  void rewind();

  Object awaitClose(Continuation<? super Unit> $completion);

  void discard();

  void flush();
}
