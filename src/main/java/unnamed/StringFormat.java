/*
 * Encodes values to JSON strings and decodes them back, using a JSON configuration and a
 * serializers module fixed at construction. Encoding writes into a pooled char buffer that is
 * released afterwards, and decoding rejects any input left over after the value. DEFAULT is a
 * shared instance with a preset configuration and an empty module.
 */
package unnamed;

public abstract class StringFormat implements StringCodec {
    public static final DefaultStringFormat DEFAULT = new DefaultStringFormat();
    public final JsonConfiguration configuration;
    public final TypeCheckerBase serializersModule;
    public final TypedValueStore writer;

    // Encodes the given value with the given serializer to a JSON string
    @Override
    public final <T> String encodeToString(Serializer<? super T> serializer, T value) {
        // The buffer is released in finally, so it is freed even when encoding throws.
        CharBuffer2 composer = new CharBuffer2();

        try {
            // The encoder array has one slot per write mode.
            new StreamingJsonEncoder(composer, this, new Encoder[WriteModes.values(4).length]).encodeSerializableValue(serializer, value);
            return composer.toString();
        } finally {
            composer.release();
        }
    }

    // Decodes the given JSON string to its value using the given deserializer
    @Override
    public final <T> T decodeFromString(Deserializer<T> deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        JsonReader reader = new JsonReader(string);
        Object result = SerializationUtilsKt2.decodePolymorphic(new JsonDecoder(this, 1, reader, deserializer.getDescriptor()), deserializer);
        // Any token remaining after the value makes fail report the character just before the
        // reader's position.
        if (reader.peekNextToken() != 10) {
            reader.fail(StringBuilderKt.create("Expected EOF after parsing, but had ").append(reader.source.charAt(reader.position - 1)).append(" instead").toString(),
                    reader.position);
            // If fail ever returned, throw null would raise a NullPointerException, so this branch
            // never yields a value.
            throw null;
        } else {
            return (T) result;
        }
    }

    @Override
    public final TypeCheckerBase getSerializersModule() {
        return this.serializersModule;
    }

    public StringFormat(JsonConfiguration configuration, TypeCheckerBase serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.writer = new TypedValueStore();
    }

    public static final class DefaultStringFormat extends StringFormat {
        public DefaultStringFormat() {
            // Fixed configuration with a four-space indent string and "type" as its string
            // setting, paired with the empty module.
            super(new JsonConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true),
                    DefaultModules.EMPTY);
        }
    }
}
