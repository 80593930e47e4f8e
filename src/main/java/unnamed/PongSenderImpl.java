/*
 * A periodic sender named PongSender that wraps each payload in a final frame with opcode 10, the
 * WebSocket pong opcode.
 */
package unnamed;

public final class PongSenderImpl extends PeriodicSender {
   public PongSenderImpl(SocketClient client, TimestampHolder timestampHolder) {
      super(client, "PongSender", timestampHolder);
   }

   @Override
   public final Frame parse(byte[] payload) {
      Frame frame = new Frame();
      frame.fin = true;
      frame.opcode = 10;
      frame.setPayload(payload);
      return frame;
   }
}
