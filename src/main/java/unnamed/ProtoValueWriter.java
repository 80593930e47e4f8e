/*
 * Adapts a CodedOutputStream to the Writer interface that protobuf schemas use, mapping each typed
 * field write to the stream's wire-format call. The constructor registers itself as the stream's
 * wrapper. writeGroup then passes that wrapper to the schema, so nested fields come back through
 * this adapter. Signed and floating-point values are first converted into the bits that the
 * stream's varint or fixed writers expect.
 */
package unnamed;

import java.nio.charset.Charset;
import java.io.IOException;
import java.util.Objects;

public final class ProtoValueWriter implements Writer {

  public final CodedOutputStream output;

  public ProtoValueWriter(CodedOutputStream output) {
    Charset charset = Internal.UTF_8;

    this.output = Objects.requireNonNull(output, "output");

    // writeGroup depends on this back-reference to route nested schema writes through this writer.
    output.wrapper = this;
  }

  @Override
  public void writeInt32(int fieldNum, int value) throws IOException {
    output.writeInt32(fieldNum, value);
  }

  @Override
  public void writeUInt32(int fieldNum, int value) throws IOException {
    output.writeUInt32(fieldNum, value);
  }

  @Override
  public void writeSInt32(int fieldNum, int value) throws IOException {
    // ZigZag encoding keeps small magnitudes short as varints: 0 gives 0, -1 gives 1, 1 gives 2,
    // and -2 gives 3.
    output.writeUInt32(fieldNum, value >> 31 ^ value << 1);
  }

  @Override
  public void writeFixed32(int fieldNum, int value) throws IOException {
    output.writeFixed32(fieldNum, value);
  }

  @Override
  public void writeSFixed32(int fieldNum, int value) throws IOException {
    // Signed fixed32 uses the same four two's-complement bytes as fixed32, so no conversion is
    // needed.
    output.writeFixed32(fieldNum, value);
  }

  @Override
  public void writeInt64(int fieldNum, long value) throws IOException {
    // int64 and uint64 share the same varint of the 64-bit two's-complement value, so a negative
    // int64 takes ten bytes.
    output.writeUInt64(fieldNum, value);
  }

  @Override
  public void writeUInt64(int fieldNum, long value) throws IOException {
    output.writeUInt64(fieldNum, value);
  }

  @Override
  public void writeSInt64(int fieldNum, long value) throws IOException {
    // Applies the same ZigZag mapping as writeSInt32, widened to 64 bits.
    output.writeUInt64(fieldNum, CodedOutputStream.encodeZigZag64(value));
  }

  @Override
  public void writeFixed64(int fieldNum, long value) throws IOException {
    output.writeFixed64(fieldNum, value);
  }

  @Override
  public void writeSFixed64(int fieldNum, long value) throws IOException {
    output.writeFixed64(fieldNum, value);
  }

  @Override
  public void writeFloat(int fieldNum, float value) throws IOException {
    CodedOutputStream output = this.output;
    Objects.requireNonNull(output);
    // Raw bits keep NaN payloads as they are and are written as four fixed bytes.
    output.writeFixed32(fieldNum, Float.floatToRawIntBits(value));
  }

  @Override
  public void writeDouble(int fieldNum, double value) throws IOException {
    CodedOutputStream output = this.output;
    Objects.requireNonNull(output);
    output.writeFixed64(fieldNum, Double.doubleToRawLongBits(value));
  }

  @Override
  public void writeBool(int fieldNum, boolean value) throws IOException {
    output.writeBool(fieldNum, value);
  }

  @Override
  public void writeEnum(int fieldNum, int value) throws IOException {
    output.writeInt32(fieldNum, value);
  }

  @Override
  public void writeGroup(
    int fieldNum,
    Object value,
    Schema messageSchema
  ) throws IOException {
    // Wire type 3 opens the group and wire type 4 closes it. Both tags carry the same field
    // number, and the schema writes the group's fields in between.
    output.writeTag(fieldNum, 3);
    messageSchema.writeTo(
      (MessageLite) value,
      output.wrapper
    );
    output.writeTag(fieldNum, 4);
  }

  @Override
  public void writeMessage(
    int fieldNum,
    Object value,
    Schema messageSchema
  ) throws IOException {
    output.writeMessage(
      fieldNum,
      (MessageLite) value,
      messageSchema
    );
  }

  @Override
  public void writeBytes(int fieldNum, ByteString value) throws IOException {
    output.writeBytes(fieldNum, value);
  }

  @Override
  public void writeMessageSetItem(int fieldNum, Object value) throws IOException {
    // A ByteString is an already serialized item and is written raw; any other value must be a
    // MessageLite, or the cast throws ClassCastException.
    if(value instanceof ByteString) {
      output.writeRawMessageSetExtension(fieldNum, (ByteString) value);
    }
    else {
      output.writeMessageSetExtension(fieldNum, (MessageLite) value);
    }
  }
}
