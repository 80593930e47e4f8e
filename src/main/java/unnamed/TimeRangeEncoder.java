/*
 * Encodes a CandleRecord as two fields, startMs and endMs, through an ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class TimeRangeEncoder implements ObjectEncoder {
  public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

  /**
   * Each descriptor carries a protobuf tag annotation: startMs is tag 1 and endMs is tag 2, which
   * fixes their field numbers on the wire.
   */
  public static final FieldDescriptor START_MS =
      new FieldDescriptor(
          "startMs",
          EncoderUtil.unmodifiable(MapBuilder.of(EncodingAnnotation.class, new ProtobufTag(1))),
          null);

  public static final FieldDescriptor END_MS =
      new FieldDescriptor(
          "endMs",
          EncoderUtil.unmodifiable(MapBuilder.of(EncodingAnnotation.class, new ProtobufTag(2))),
          null);

  @Override
  public final void encode(Object value, Object context) throws IOException {
    CandleRecord record = (CandleRecord) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Fields are written in tag order, start first and then end.
    encoderContext.add(START_MS, record.startMs);
    encoderContext.add(END_MS, record.endMs);
  }
}
