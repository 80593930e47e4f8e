/*
 * Collects bytes and text in chunk buffers taken from ChunkBuffer.Pool and turns them into a
 * ByteReadPacket through build(). The append overloads return the builder for chaining.
 */
package unnamed

import java.nio.ByteBuffer

class BytePacketBuilder : Output(ChunkBuffer.Pool) {

  override fun append(value: Char): BytePacketBuilder {
    super.append(value)
    return this
  }

  fun build(): ByteReadPacket {
    // The size is read before stealAll() and becomes the packet's length; when no chunk was
    // written, the shared empty packet is returned.
    val size = size
    val head = stealAll()
    return if (head == null) ByteReadPacket.Empty else ByteReadPacket(head, size.toLong(), pool)
  }

  override fun toString(): String = "BytePacketBuilder($size bytes written)"

  override fun append(value: CharSequence?, startIndex: Int, endIndex: Int): BytePacketBuilder =
    super.append(value, startIndex, endIndex) as BytePacketBuilder

  override fun append(value: CharSequence?): BytePacketBuilder {
    if (value == null) {
      // A null sequence is written as the four characters null.
      append("null", 0, 4)
    } else {
      append(value, 0, value.length)
    }
    return this
  }

  override fun closeDestination() {}

  override fun l(source: ByteBuffer) {}

  val size: Int
    get() = k - m + n
}
