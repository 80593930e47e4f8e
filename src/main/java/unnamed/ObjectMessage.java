/*
 * Protobuf-lite extendable message with one optional int32 field, number 1, plus extensions and
 * kept unknown fields. The parsing constructor reads tags until the end of input and stores field
 * 1. Every other tag goes to parseUnknownField, together with the output stream that builds
 * unknownFields. Bit 0 of bitField0 records whether field 1 was set, and both getSerializedSize
 * and writeTo emit the field only when that bit is on. The Builder mirrors the field and its bit,
 * copies them into a new message in buildPartial, and merges by overwriting set fields and
 * appending unknown bytes.
 */
package unnamed;

import java.io.IOException;

public final class ObjectMessage extends GeneratedMessageLite.ExtendableMessage<ObjectMessage> {
    public static final ObjectMessage DEFAULT_INSTANCE = new ObjectMessage();
    /**
     * Builds messages through the stream-reading constructor. A parse error carries the partly
     * built message in unfinishedMessage.
     */
    public static AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ObjectMessage(input, extensionRegistry);
        }
    };

    static {
        DEFAULT_INSTANCE.value = 0;
    }

    /**
     * Raw bytes of fields this message does not recognise. writeTo writes them back after the
     * known fields.
     */
    public final ByteString unknownFields;
    /**
     * Bit 0 is the presence flag for field 1; it lets a value of 0 that was explicitly set be told
     * apart from an absent field.
     */
    public int bitField0;
    // optional int32 value = 1;
    public int value;
    /**
     * -1 means not yet computed. isInitialized caches 1 or 0 here.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. After the first getSerializedSize call the total is cached, so
     * field changes made later are not reflected.
     */
    public int memoizedSerializedSize = -1;

    public ObjectMessage(GeneratedMessageLite.ExtendableBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    // Constructor for DEFAULT_INSTANCE.
    public ObjectMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ObjectMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.value = 0;
        ByteString.Output unknownFields = new ByteString.Output();
        // Unknown fields are re-encoded into this in-memory buffer, with a buffer size of 1. The
        // finally block turns the buffer into unknownFields.
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, ORed with the wire type. 0 ends the
                // loop, and 8 is field 1 with varint wire type (1<<3 | 0).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0 |= 0x00000001;
                        value = input.readInt32();
                        break;
                    }
                    default: {
                        // When parseUnknownField returns false, parsing stops, just as it does at
                        // tag 0.
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this message lets callers such as Builder.mergeFrom keep the fields read
            // before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
            ex.unfinishedMessage = this;
            throw ex;
        } finally {
            // The finally block runs on both success and failure, so even a partial message gets
            // its unknownFields set and its extensions made immutable.
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public ObjectMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Field 1 is optional, so only the extensions can leave this message uninitialized.
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // For example, value 150 takes 1 tag byte plus 2 varint bytes, so 3 bytes. A negative
            // int32 takes 11 bytes.
            size += CodedOutputStream.computeInt32Size(1, value);
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called first so that memoizedSerializedSize is filled before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, value);
        }
        // Writes the extensions numbered below 200 after field 1, which keeps the output in
        // field-number order.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder {
        public int bitField0;
        // optional int32 value = 1;
        public int value;

        @Override
        public final ObjectMessage build() {
            ObjectMessage result = buildPartial();
            // build rejects uninitialized results, while buildPartial skips that check.
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return result;
        }

        @Override
        public final Builder clone() {
            Builder result = new Builder();
            result.mergeFrom(buildPartial());
            return result;
        }

        public final ObjectMessage buildPartial() {
            ObjectMessage result = new ObjectMessage(this);
            // Only the presence bit decides whether field 1 counts as set. value is copied either
            // way, and while unset it is the default 0.
            int from_bitField0 = bitField0;
            int to_bitField0 = 0;
            if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                to_bitField0 |= 0x00000001;
            }
            result.value = value;
            result.bitField0 = to_bitField0;
            return result;
        }

        public final Builder mergeFrom(ObjectMessage other) {
            // Merging the default instance changes nothing, so the method returns early.
            if (other == ObjectMessage.DEFAULT_INSTANCE) return this;
            if (((other.bitField0 & 0x00000001) == 0x00000001)) {
                int otherValue = other.value;
                bitField0 |= 0x00000001;
                value = otherValue;
            }
            mergeExtensionFields(other);
            // Unknown bytes are appended, so merged messages keep the unrecognised fields of both,
            // in order.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
            return this;
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            ObjectMessage parsedMessage = null;
            try {
                parsedMessage = new ObjectMessage(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the finally block still merges the partial message before the
                // exception propagates.
                parsedMessage = (ObjectMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeFrom(GeneratedMessageLite other) {
            // The cast throws ClassCastException if a different message type is passed.
            mergeFrom((ObjectMessage) other);
            return this;
        }
    }
}
