/*
 * Describes a record with a name, code, type, timestamp, duration and a map of string values. Its
 * Builder stores ints as decimal strings, and the record's typed getters parse them back. Both
 * toBuilder and newBuilder return a KeyValueRecordImpl.Builder with its own new HashMap, so edits
 * made through a builder do not reach the source record's map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyValueRecord {

    public abstract Map<String, String> getValues();

    public abstract long getDuration();

    public abstract String getName();

    public abstract Integer getCode();

    public abstract long getTimestamp();

    public abstract RecordType getType();

    public abstract static class Builder {

        public abstract KeyValueRecord build();
        public abstract Builder setName(String name);
        public abstract Builder setTimestamp(long timestamp);
        public abstract Builder setDuration(long duration);

        public abstract Map<String, String> getValues();

        public final Builder putString(String key, String value) {
            getValues().put(key, value);
            return this;
        }

        public final Builder putInt(String key, int value) {
            getValues().put(key, String.valueOf(value));
            return this;
        }
    }

    public final String getString(String key) {
        String value = getValues().get(key);
        // A missing key yields an empty string, so an absent key cannot be told apart from a
        // stored empty value.
        return value != null ? value : "";
    }

    public final int getInt(String key) {
        String value = getValues().get(key);
        // A missing key gives 0. A value that is not a decimal int, such as one stored with
        // putString(k, "abc"), makes Integer.valueOf throw NumberFormatException.
        return value != null ? Integer.valueOf(value).intValue() : 0;
    }

    public final Builder toBuilder() {
        KeyValueRecordImpl.Builder builder = new KeyValueRecordImpl.Builder();
        builder.setName(getName());
        builder.code = getCode();
        builder.setType(getType());
        builder.setTimestamp(getTimestamp());
        builder.setDuration(getDuration());
        // The values are copied so that later putString or putInt calls on the builder leave this
        // record unchanged.
        builder.values = new HashMap<>(getValues());
        return builder;
    }

    public static Builder newBuilder() {
        KeyValueRecordImpl.Builder builder = new KeyValueRecordImpl.Builder();
        builder.values = new HashMap<>();
        return builder;
    }
}
