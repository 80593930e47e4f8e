/*
 * Serializes objects to an OutputStream in protobuf wire format, writing each field as a varint
 * tag (field number shifted left by three, ORed with the wire type) followed by the payload.
 * encodeValue dispatches on the runtime type: strings, collections, maps, doubles, floats, other
 * numbers, booleans, byte arrays, registered message and scalar encoders, enums, and finally the
 * fallback encoder. Nested messages go through encodeObject, which encodes twice: once into a
 * counting stream to learn the length prefix, then for real. Field numbers come from the
 * EncodingAnnotation in each FieldSpec's annotation map, and the four add methods are entry points
 * that all skip default values.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoEncoder implements EncoderContext {
    /**
     * Descriptors used for map entries, carrying field number 1 for the key and 2 for the value.
     */
    public static final FieldSpec KEY_DESC;
    public static final FieldSpec VALUE_DESC;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final ProtoConfig DEFAULT_CONFIG;
    /**
     * Context handed to scalar encoders; one instance is reused and reconfigured before each use.
     */
    public final NestedEncoderContext nestedEncoder;
    /**
     * Not final because encodeObject swaps in a counting stream during its measuring pass.
     */
    public OutputStream output;
    /**
     * Looked up by exact runtime class, so a subclass of a registered type does not match.
     */
    public final Map<Class<?>, MessageEncoder<?>> objectEncoders;
    public final Map<Class<?>, ScalarEncoder<?>> valueEncoders;
    public final MessageEncoder<Object> fallbackEncoder;


    static {
        HashMap annotationMap = AnnotationMaps.create(EncodingAnnotation.class, new ProtobufTag(1));
        KEY_DESC = new FieldSpec("key", EncoderUtil.of(annotationMap), null);
        HashMap annotationMap2 = AnnotationMaps.create(EncodingAnnotation.class, new ProtobufTag(2));
        VALUE_DESC = new FieldSpec("value", EncoderUtil.of(annotationMap2), null);
        DEFAULT_CONFIG = ProtoConfig.INSTANCE;

    }

    public ProtoEncoder(
            OutputStream outputStream,
            Map<Class<?>, MessageEncoder<?>> map,
            Map<Class<?>, ScalarEncoder<?>> map2,
            MessageEncoder<Object> objectEncoder) {
        this.nestedEncoder = new NestedEncoderContext(this);
        this.output = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Throws ProtoEncodingException rather than returning null when the field carries no
     * EncodingAnnotation.
     */
    public static EncodingAnnotation getProtobuf(FieldSpec fieldDescriptor) {
        EncodingAnnotation annotation = (EncodingAnnotation) fieldDescriptor.annotations.get(EncodingAnnotation.class);
        if (annotation != null) {
            return annotation;
        }
        throw new ProtoEncodingException("Field has no @Protobuf config");
    }

    /**
     * Same lookup as getProtobuf, returning the value of the ProtobufTag; an annotation of another
     * EncodingAnnotation class fails the cast.
     */
    public static int getFieldNumber(FieldSpec fieldDescriptor) {
        EncodingAnnotation annotation = (EncodingAnnotation) fieldDescriptor.annotations.get(EncodingAnnotation.class);
        if (annotation == null) {
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufTag) annotation).value;
    }

    /**
     * z means skip defaults: when true, empty strings and byte arrays, numeric zeros, false and
     * zero-length messages write nothing; null is skipped regardless of z.
     */
    public final EncoderContext encodeValue(FieldSpec fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2, length-delimited: tag, byte length of the UTF-8 encoding, then the
            // bytes; field 1 with "hi" yields 0x0A 0x02 'h' 'i'.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // Repeated field: each element becomes its own tagged value with z false, so zero or
            // empty elements are kept.
            for (Object obj2 : (Collection) obj) {
                encodeValue(fieldDescriptor, obj2, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a length-delimited nested message encoded by DEFAULT_CONFIG
                // under this field's number.
                encodeObject(DEFAULT_CONFIG, fieldDescriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (!z || doubleValue != 0.0d) {
                // Wire type 1, fixed64: eight little-endian bytes of the double.
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
                this.output.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            }
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                // Wire type 5, fixed32: four little-endian bytes of the float.
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.output.write(allocateLittleEndian(4).putFloat(floatValue).array());
            }
            return this;
        } else if (obj instanceof Number) {
            // Any other Number, including Integer, Short and Byte, is widened to long and written
            // as a varint, so a negative int takes ten bytes.
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), z);
            return this;
        } else if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(bArr.length);
            this.output.write(bArr);
            return this;
        } else {
            // Registered message encoders win over scalar encoders for the same class.
            MessageEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeObject(objectEncoder, fieldDescriptor, obj, z);
                return this;
            }
            BaseEncoder valueEncoder = (ScalarEncoder<?>) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                NestedEncoderContext nestedEncoderContext = this.nestedEncoder;
                // The shared context still holds values from earlier uses, so field, skip flag and
                // inline are reset before delegating.
                nestedEncoderContext.inline = false;
                nestedEncoderContext.field = fieldDescriptor;
                nestedEncoderContext.skipDefault = z;
                valueEncoder.encode(obj, nestedEncoderContext);
                return this;
            } else if (obj instanceof NumberedEnum) {
                // Enums always pass true, so a number or ordinal of 0 is omitted even inside a
                // collection.
                encodeInt(fieldDescriptor, ((NumberedEnum) obj).getNumber(), true);
                return this;
            } else if (obj instanceof Enum) {
                encodeInt(fieldDescriptor, ((Enum<?>) obj).ordinal(), true);
                return this;
            } else {
                // Any object not matched above is encoded as a nested message by the fallback
                // encoder.
                encodeObject(this.fallbackEncoder, fieldDescriptor, obj, z);
                return this;
            }
        }
    }

    public final ProtoEncoder encodeInt(FieldSpec fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return this;
        }
        // Wire type 0, varint: no type bits are ORed into the tag. A negative int takes five bytes
        // from writeVarint32.
        writeVarint32(((ProtobufTag) getProtobuf(fieldDescriptor)).value << 3);
        writeVarint32(i);
        return this;
    }

    public final ProtoEncoder encodeLong(FieldSpec fieldDescriptor, long j, boolean z) throws IOException {
        if (z && j == 0) {
            return this;
        }
        // Like encodeInt but with a 64-bit varint payload, so a negative long takes ten bytes.
        writeVarint32(((ProtobufTag) getProtobuf(fieldDescriptor)).value << 3);
        writeVarint64(j);
        return this;
    }

    public final <T> ProtoEncoder encodeObject(MessageEncoder<T> objectEncoder, FieldSpec fieldDescriptor, T t, boolean z) throws IOException {
        long size;
        // First pass only measures the encoded length
        try (ByteArrayStream lengthCountingOutputStream = new ByteArrayStream()) {
            OutputStream outputStream = this.output;
            // Redirecting output makes the nested encoder's writes through this context count
            // bytes only; the finally block restores the real stream even if encoding throws.
            this.output = lengthCountingOutputStream;
            try {
                objectEncoder.encode(t, this);
            } finally {
                this.output = outputStream;
            }
            // The counted byte count becomes the length prefix.
            size = lengthCountingOutputStream.size;
        }
        // With z true, a message that encodes to zero bytes is omitted along with its tag.
        if (z && size == 0) {
            return this;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(size);
        // The second pass must write exactly what the first counted, so encode has to be
        // repeatable; nested messages are encoded again at each enclosing level.
        objectEncoder.encode(t, this);
        return this;
    }

    /**
     * Writes 7 bits per byte, least significant first, setting the high bit while more follow; 300
     * becomes 0xAC 0x02 (300 & 127 = 44, 44 | 128 = 172, then 300 >>> 7 = 2).
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    /**
     * 64-bit counterpart: values below 128 take one byte, a negative long takes ten.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }

    /**
     * Protobuf fixed32 and fixed64 values are little-endian, while ByteBuffer defaults to
     * big-endian.
     */
    public static ByteBuffer allocateLittleEndian(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public final EncoderContext add(FieldSpec fieldDescriptor, Object obj) throws IOException {
        // Entry point for arbitrary values, always skipping defaults.
        return encodeValue(fieldDescriptor, obj, true);
    }

    @Override
    public final EncoderContext addBoolean(FieldSpec fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final EncoderContext addInt(FieldSpec fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final EncoderContext addLong(FieldSpec fieldDescriptor, long j) throws IOException {
        encodeLong(fieldDescriptor, j, true);
        return this;
    }



}
