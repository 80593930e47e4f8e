/*
 * Value entry that pairs a client message with its list position. Equality, hashing and the text
 * form use exactly these two fields.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

public final class SendingMessageEntry
extends SourceInfo {
    public final ClientMessage message;
    public final EntryPosition position;

    public SendingMessageEntry(ClientMessage clientMessage, EntryPosition entryPosition) {
        // The superclass receives null, and getPosition is overridden to return this class's own
        // field.
        super(null);
        this.message = clientMessage;
        this.position = entryPosition;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof SendingMessageEntry)) {
                return false;
            }
            object = (SendingMessageEntry)object;
            if (!Functions.areEqual(this.message, ((SendingMessageEntry)object).message)) {
                return false;
            }
            if (!Functions.areEqual(this.position, ((SendingMessageEntry)object).position)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final EntryPosition getPosition() {
        return this.position;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31 * message + position pattern, so the hash agrees with equals. Both
        // fields must be non-null for hashCode.
        return this.position.hashCode() + this.message.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("SendingMessageEntry(message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", position=");
        stringBuilder.append(this.position);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
