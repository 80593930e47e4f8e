/*
 * Stateless ValueParser singleton that passes the reader and scale straight to
 * JsonValueReader.readValue and propagates its JsonReadException.
 */
package unnamed;

public final class FloatArgumentConverter implements ValueParser {
    public static final FloatArgumentConverter INSTANCE = new FloatArgumentConverter();

    @Override
    public final Object parse(JsonTokenReader reader, float scale) throws JsonReadException {
        return JsonValueReader.readValue(reader, scale);
    }
}
