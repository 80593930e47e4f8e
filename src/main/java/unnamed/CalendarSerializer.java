/*
 * Serializes a Calendar either as its epoch milliseconds or as formatted text. withFormat makes a
 * configured copy, and serialize picks a form in order: a timestamp when useTimestamp says so,
 * then this serializer's own DateFormat, then the provider's default date output.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Calendar;

@StdImpl
public final class CalendarSerializer extends DateSerializerBase {
    public static final CalendarSerializer INSTANCE = new CalendarSerializer();

    public CalendarSerializer() {
        super(Calendar.class, null, null);
    }

    public CalendarSerializer(Boolean useTimestamp, DateFormat customFormat) {
        super(Calendar.class, useTimestamp, customFormat);
    }

    @Override
    public final DateSerializerBase withFormat(Boolean useTimestamp, DateFormat customFormat) {
        return new CalendarSerializer(useTimestamp, customFormat);
    }

    @Override
    public final long getTimestamp(Object value) {
        Calendar calendar = (Calendar) value;
        // A null calendar gives a timestamp of 0.
        return calendar == null ? 0L : calendar.getTimeInMillis();
    }

    @Override
    public final void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
        Calendar calendar = (Calendar) value;
        if (useTimestamp(provider)) {
            generator.writeNumber(calendar == null ? 0L : calendar.getTimeInMillis());
            return;
        }
        DateFormat dateFormat = this.dateFormat;
        if (dateFormat != null) {
            // DateFormat is not thread-safe, so the one shared format is locked while it formats.
            synchronized (dateFormat) {
                generator.writeString(this.dateFormat.format(calendar.getTime()));
                return;
            }
        }
        provider.serializeDate(calendar.getTime(), generator);
    }
}
