/*
 * Encoder singleton that adds a String value to a ValueEncoderContext. If the value is not a
 * String or the context is not a ValueEncoderContext, the casts throw.
 */
package unnamed;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
  public static final StringEncoder INSTANCE = new StringEncoder();

  @Override
  public final void encode(Object value, Object context) throws IOException {
    String string = (String) value;
    ValueEncoderContext encoderContext = (ValueEncoderContext) context;
    EncoderRegistry.DefaultEncoder defaultEncoder = EncoderRegistry.DEFAULT_ENCODER;
    encoderContext.add(string);
  }
}
