/*
 * Reads and writes Float values, mapping a null token or a null Number to null.
 */
package unnamed;

import com.google.gson.Gson;

public final class FloatCodec extends ValueCodec {
    @Override
    public final Object read(Reader2 reader) {
        // Peek code 9 is handled as null: it is consumed and yields null. Any other token is read
        // as a double and narrowed to float.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return Float.valueOf((float) reader.nextDouble());
    }

    @Override
    public final void write(Writer writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
            return;
        }
        Gson.a(number.floatValue());
        // The original Number is written, not the narrowed float.
        writer.value(number);
    }
}
