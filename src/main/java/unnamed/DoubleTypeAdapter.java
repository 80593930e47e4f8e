/*
 * Gson adapter reading and writing JSON numbers as Double, with JSON null mapped to Java null.
 */
package unnamed;

import com.google.gson.Gson;

public final class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        // 9 is the token code for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return Double.valueOf(reader.nextDouble());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            // Gson rejects NaN and infinite values here, before anything is written.
            Gson.checkValidFloatingPoint(number.doubleValue());
            writer.value(number);
        }
    }
}
