/*
 * Writes java.sql.Date values to JSON either as an epoch-millisecond number or as the date's
 * toString() text, which for java.sql.Date is yyyy-mm-dd. useTimestamp(context) decides the form
 * on each call. getEpochMillis gives the same millisecond value used in timestamp mode.
 */
package unnamed;

import java.sql.Date;
import java.text.DateFormat;

@BuiltInSerializer
public final class SqlDateValueSerializer extends DateSerializerBase {
    public SqlDateValueSerializer(Boolean bool) {
        super(Date.class, bool, null);
    }

    public SqlDateValueSerializer() {
        super(Date.class, Boolean.FALSE, null);
    }

    @Override
    public final void serialize(Object obj, JsonOutput jsonOutput, SerializerContext context) {
        Date date = (Date) obj;
        if (useTimestamp(context)) {
            // A null date in timestamp mode is written as 0, the same value getEpochMillis returns
            // for null.
            jsonOutput.writeNumber(date == null ? 0L : date.getTime());
        } else {
            jsonOutput.writeString(date.toString());
        }
    }

    @Override
    public final long getEpochMillis(Object obj) {
        java.util.Date date = (Date) obj;
        if (date == null) {
            return 0L;
        }
        return date.getTime();
    }

    @Override
    public final DateSerializerBase withFormat(Boolean bool, DateFormat dateFormat) {
        // Builds a fresh serializer from the Boolean flag alone.
        return new SqlDateValueSerializer(bool);
    }
}
