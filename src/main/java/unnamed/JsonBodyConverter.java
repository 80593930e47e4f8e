/*
 * Turns a response body into an object by stripping a leading UTF-8 byte-order mark, reading one
 * JSON value through the adapter and rejecting content left after it; the body is closed in every
 * case, including when parsing throws.
 */
package unnamed;

public final class JsonBodyConverter<T> implements Converter {
    public static final ByteSequence UTF8_BOM;
    public final JsonAdapter<T> adapter;

    static {
        ByteSequence b = ByteSequence.Companion.decodeHex("EFBBBF");
        UTF8_BOM = b;
    }

    public JsonBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object value) {
        ResponseContent body = (ResponseContent) value;
        ContentSource source = body.source();
        try {
            if (source.rangeEquals(0, UTF8_BOM)) {
                // Only the three mark bytes are dropped, so the reader starts at the first JSON
                // character.
                source.skip(UTF8_BOM.data.length);
            }
            JsonStreamReader jsonReader = new JsonStreamReader(source);
            Object result = this.adapter.fromJson(jsonReader);
            if (jsonReader.peek() != 10) {
                throw new JsonContentException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
