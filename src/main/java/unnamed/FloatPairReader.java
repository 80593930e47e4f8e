/*
 * Reads two numbers, optionally wrapped in an array, as a FloatPair, dividing each by 100 and
 * multiplying it by scale.
 */
package unnamed;

public final class FloatPairReader implements ValueReader {
    public static final FloatPairReader INSTANCE = new FloatPairReader();

    @Override
    public final Object read(JsonStreamReader reader, float scale) throws ReadException {
        // The two values may be wrapped in an array
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after the first two are skipped, so the reader sits at the end of the array
        // before it is closed.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Example: values 50 and 20 with scale 2 give (1.0, 0.4).
        return new FloatPair((x / 100.0f) * scale, (y / 100.0f) * scale);
    }
}
