/*
 * Holds the state of a suspended write on an l30 channel: label, result, saved buffer and saved
 * channel. When resumed, u stores the incoming value, sets the top bit of label and calls l30.w
 * again, passing the channel, a null buffer and itself.
 */
package unnamed;

@f01(
   c = "io.ktor.utils.io.ByteChannelSequentialBase",
   f = "ByteChannelSequential.kt",
   l = {193},
   m = "writeFully$suspendImpl"
)
public final class WriteFullyContinuation extends xr0 {
   public int label;
   public Object result;
   public final l30 channel;
   public g10 savedBuffer;
   public l30 savedChannel;

   public WriteFullyContinuation(l30 channel, vr0<? super WriteFullyContinuation> continuation) {
      super((vr0) continuation);
      this.channel = channel;
   }

   @Override
   public final Object u(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return l30.w(this.channel, (g10)null, this);
   }
}
