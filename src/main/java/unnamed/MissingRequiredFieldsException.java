/*
 * Serialization error naming the required fields that were absent for a serial name, with no cause
 * attached.
 */
package unnamed;

import java.util.List;

public final class MissingRequiredFieldsException extends SerializationException {
    public MissingRequiredFieldsException(List<String> missingFields, String serialName) {
        super(buildMessage(missingFields, serialName), (Throwable)null);
    }

    private static final String buildMessage(List<String> missingFields, String serialName) {
        Intrinsics.f(serialName, "serialName");
        String message;
        // A single field gets the singular wording: ["id"] with "User" gives Field 'id' is
        // required for type with serial name 'User', but it was missing.
        if (missingFields.size() == 1) {
            StringBuilder builder = StringBuilders.of("Field '");
            builder.append((String)missingFields.get(0));
            builder.append("' is required for type with serial name '").append(serialName).append("'");
            builder.append(", but it was missing");
            message = builder.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            // Two or more fields, and also an empty list, use the plural wording with the list's
            // toString, for example Fields [a, b] are required.
            builder.append("Fields ").append(missingFields).append(" are required for type with serial name '").append(serialName).append("'");
            builder.append(", but they were missing");
            message = builder.toString();
        }

        return message;
    }
}
