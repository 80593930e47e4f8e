/*
 * Maps classes to encoders and writes an object to a stream using the encoder registered for its
 * exact class. The builder collects encoders in its own maps. build copies those maps, so later
 * use of the builder doesn't change a registry already built.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoderRegistry {
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public ObjectEncoderRegistry(
      Map<Class<?>, ObjectEncoder<?>> encoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.objectEncoders = encoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public final void encode(Object obj, OutputStream output) throws IOException {
    ProtoEncoder protoEncoder = new ProtoEncoder(output, objectEncoders, valueEncoders, fallbackEncoder);
    // A null object writes nothing. Lookup uses the runtime class alone, so a subclass of a
    // registered class isn't found and throws EncodingException.
    if (obj != null) {
      BaseEncoder encoder = objectEncoders.get(obj.getClass());
      if (encoder == null) {
        throw new EncodingException(StringBuilders.of("No encoder for ").append(obj.getClass()).toString());
      }
      encoder.encode(obj, protoEncoder);
    }
  }

  public static final class Builder implements SelfTypedAttacher {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

    public Builder() {
      this.objectEncoders = new HashMap<>();
      this.valueEncoders = new HashMap<>();
    }

    @Override
    public final <U> SelfTypedAttacher attach(
        Class<U> clazz, ObjectEncoder<? super U> encoder) {
      objectEncoders.put(clazz, encoder);
      // Each class keeps one kind of encoder. Attaching an object encoder removes any value
      // encoder for that class, and attaching twice keeps the last encoder.
      valueEncoders.remove(clazz);
      return this;
    }

    public final ObjectEncoderRegistry build() {
      return new ObjectEncoderRegistry(new HashMap<>(objectEncoders),
        new HashMap<>(valueEncoders),
        fallbackEncoder);
    }
  }
}
