/*
 * Protocol buffer message with three optional sub-messages (fields 1 to 3), a repeated field 4 of
 * ChatsMessage, extensions and preserved unknown bytes. The stream constructor reads tags until
 * end of input and merges repeated occurrences of a singular sub-message. ProtoMessageBuilder
 * merges messages field by field, and its buildPartial hands that state to a new ProtoMessage.
 * bitField0 records which singular fields are present, and size and initialization results are
 * memoized, so the public fields must not change after first use.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends ProtoBuilders.ExtendableMessage<ProtoMessage> {

    /**
     * Empty message with every field at its default; the builder's mergeFrom returns at once when
     * given this exact instance.
     */
    public static final ProtoMessage DEFAULT_INSTANCE;

    /**
     * Parses through the stream constructor, which attaches the partly built message to the
     * exception when parsing fails.
     */
    public static AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ProtoMessage(input, extensionRegistry);
        }
    };

    static {
        // The no-arg constructor leaves the fields null, so the defaults are set here, after the
        // sub-message classes supply their own DEFAULT_INSTANCE values.
        DEFAULT_INSTANCE = new ProtoMessage();
        DEFAULT_INSTANCE.first = StringTable.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.second = QualifiedNameTable.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.third = VersionMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    /**
     * Bytes of fields this parser did not recognise; writeTo appends them unchanged after the
     * known fields.
     */
    public final ByteString unknownFields;
    /**
     * Bit 1 marks first as present, 2 marks second and 4 marks third; writeTo and
     * getSerializedSize skip any field whose bit is clear.
     */
    public int bitField0;
    public StringTable first;
    public QualifiedNameTable second;
    public List<ChatsMessage> items;
    public VersionMessage third;
    /**
     * -1 means not yet computed, 0 means false and 1 means true; isInitialized caches its answer
     * here.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that, changes to the fields are not
     * reflected in the size.
     */
    public int memoizedSerializedSize = -1;

    public ProtoMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Takes only the unknown bytes from the builder; buildPartial sets the remaining fields on the
     * new message.
     */
    public ProtoMessage(ProtoBuilders.ExtendableBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ProtoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.first = StringTable.DEFAULT_INSTANCE;
        this.second = QualifiedNameTable.DEFAULT_INSTANCE;
        this.third = VersionMessage.DEFAULT_INSTANCE;
        // Defaults are set before parsing, so a field absent from the stream never stays null.
        this.items = Collections.emptyList();

        ByteString.Output output = new ByteString.Output();
        // Unrecognised fields go through codedOutput into output, and the finally block captures
        // them as unknownFields.
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output, 1);
        // Local bit 8 records whether items has been replaced by a mutable ArrayList during this
        // parse; it is kept apart from bitField0.
        int mutable_bitField0_ = 0;
        
        try {
            boolean done = false;
            
            while (!done) {
                // A tag is the field number shifted left 3, ORed with the wire type; field 1
                // length-delimited gives 1<<3|2 = 10, and fields 2, 3 and 4 give 18, 26 and 34.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField receives codedOutput, and a false return ends the loop
                        // as end of input would.
                        if (!parseUnknownField(input, codedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        StringTable.Builder subBuilder = null;
                        // If field 1 already appeared in the stream, the new occurrence is merged
                        // into the earlier value instead of replacing it, as protobuf requires for
                        // a singular message field.
                        if ((bitField0 & 1) == 1) {
                            subBuilder = new StringTable.Builder();
                            subBuilder.mergeFrom(first);
                        }
                        this.first = input.readMessage(StringTable.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(first);
                            this.first = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000001;
                        break;
                    }
                    case 18: {
                        QualifiedNameTable.Builder subBuilder = null;
                        if ((bitField0 & 2) == 2) {
                            subBuilder = new QualifiedNameTable.Builder();
                            subBuilder.mergeFrom(second);
                        }
                        this.second = input.readMessage(QualifiedNameTable.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(second);
                            this.second = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000002;
                        break;
                    }
                    case 26: {
                        VersionMessage.Builder subBuilder = null;
                        if ((bitField0 & 4) == 4) {
                            subBuilder = new VersionMessage.Builder();
                            subBuilder.mergeFrom(third);
                        }
                        this.third = input.readMessage(VersionMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(third);
                            this.third = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000004;
                        break;
                    }
                    case 34: {
                        // The first item replaces the shared immutable empty list with a fresh
                        // ArrayList, and later items append to it.
                        if ((mutable_bitField0_ & 8) != 8) {
                            this.items = new ArrayList<ChatsMessage>();
                            mutable_bitField0_ |= 8;
                        }
                        this.items.add(input.readMessage(ChatsMessage.PARSER, extensionRegistry));
                        break;
                    }

                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets the builder's stream mergeFrom keep whatever was
            // parsed before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so callers handle only
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // Runs on success and failure alike, so items is frozen for both finished and partial
            // messages.
            if ((mutable_bitField0_ & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                codedOutput.flush();
            } catch (IOException e) {
                // a failed flush is ignored
            } finally {
                // Set even when flush throws, so unknownFields always holds whatever was buffered.
                this.unknownFields = output.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Checks second and third only when their bits are set, then every item and the extensions;
     * field 1 is not checked, any failure caches 0 and full success caches 1.
     */
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // has_second()
        if ((bitField0 & 2) == 2) {
            if (!second.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // has_third()
        if ((bitField0 & 4) == 4) {
            if (!third.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // items
        for (int i = 0; i < this.items.size(); i++) {
            if (!items.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public final MessageLite.Builder newBuilderForType() {
        return new ProtoMessageBuilder();
    }

    /**
     * Fills a fresh builder by merging this message into it, so presence bits, sub-messages, items
     * and unknown bytes carry over.
     */
    public final MessageLite.Builder toBuilder() {
        final ProtoMessageBuilder builder;
        builder = new ProtoMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Example: with only field 1 present and a 5-byte sub-message, the size is 1 tag byte + 1
     * length byte + 5 = 7, plus extension and unknown bytes.
     */
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // has_first()
        if ((bitField0 & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(1, first);
        }
        // has_second()
        if ((bitField0 & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(2, second);
        }
        // has_third()
        if ((bitField0 & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(3, third);
        }
        // items
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, items.get(i));
        }
        size += extensionsSerializedSize() + unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized sizes of this message and, through computeMessageSize, of its
        // sub-messages before anything is written.
        getSerializedSize(); // getSerializedSize()
        final ProtoBuilders.ExtendableMessage.ExtensionWriter extensionWriter;
        extensionWriter = new ProtoBuilders.ExtendableMessage.ExtensionWriter();
        // has_first()
        if ((bitField0 & 0x00000001) == 0x00000001) {
            output.writeMessage(1, first);
        }
        // has_second()
        if ((bitField0 & 0x00000002) == 0x00000002) {
            output.writeMessage(2, second);
        }
        // has_third()
        if ((bitField0 & 0x00000004) == 0x00000004) {
            output.writeMessage(3, third);
        }
        // items
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(4, items.get(i));
        }
        // Extensions go through the writer with bound 200 after the regular fields, and the
        // unknown bytes are then appended unchanged.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(unknownFields);
    }

    /**
     * Mutable builder whose items list starts as the shared immutable empty list; bit 8 of
     * bitField0 marks that items has been copied into a private ArrayList that may be appended to.
     */
    public static final class ProtoMessageBuilder extends ProtoBuilders.ExtendableBuilder {

        public int bitField0;
        public StringTable first;
        public QualifiedNameTable second;
        public List<ChatsMessage> items;
        public VersionMessage third;

        {
            this.first = StringTable.DEFAULT_INSTANCE;
            this.second = QualifiedNameTable.DEFAULT_INSTANCE;
            this.third = VersionMessage.DEFAULT_INSTANCE;
            this.items = Collections.emptyList();
        }

        /**
         * Copies presence bits 1, 2 and 4 and hands field references to the result without any
         * initialization check; build adds that check.
         */
        public final ProtoMessage buildPartial() {
            final ProtoMessage result;
            result = new ProtoMessage(this);
            final int from_bitField0_;
            int to_bitField0_;
            from_bitField0_ = this.bitField0;
            to_bitField0_ = 0;
            // has_first()
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.first = first;
            // has_second()
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.second = second;
            // has_third()
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.third = third;
            // items
            if ((bitField0 & 8) == 8) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & ~8);
            }
            result.items = items;
            result.bitField0 = to_bitField0_;
            return result;
        }

        /**
         * Whatever was parsed, even partially before an error, is merged in the finally block, and
         * the exception still propagates afterwards.
         */
        public final ProtoMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            ProtoMessage parsedMessage = null;
            try {
                parsedMessage = new ProtoMessage(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ProtoMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final ProtoMessageBuilder mergeFrom(ProtoMessage data) {
            if (data == ProtoMessage.DEFAULT_INSTANCE) return this;
            // has_first()
            if ((data.bitField0 & 1) == 1) {
                // When both sides have the field and this one is not the default, the two
                // sub-messages are merged; otherwise data's value replaces this builder's.
                if ((this.bitField0 & 1) == 1 && this.first != StringTable.DEFAULT_INSTANCE) {
                    StringTable.Builder subStream;
                    subStream = new StringTable.Builder();
                    subStream.mergeFrom(first);
                    subStream.mergeFrom(data.first); // getField()
                    this.first = subStream.buildPartial();
                } else {
                    this.first = data.first; // getField()
                }
                this.bitField0 |= 0x00000001;
            }
            // has_second()
            if ((data.bitField0 & 2) == 2) {
                if ((this.bitField0 & 2) == 2 && this.second != QualifiedNameTable.DEFAULT_INSTANCE) {
                    QualifiedNameTable.Builder subStream;
                    subStream = new QualifiedNameTable.Builder();
                    subStream.mergeFrom(second);
                    subStream.mergeFrom(data.second); // getField()
                    this.second = subStream.buildPartial();
                } else {
                    this.second = data.second; // getField()
                }
                this.bitField0 |= 0x00000002;
            }
            // has_third()
            if ((data.bitField0 & 4) == 4) {
                if ((this.bitField0 & 4) == 4 && this.third != VersionMessage.DEFAULT_INSTANCE) {
                    VersionMessage.Builder subStream;
                    subStream = new VersionMessage.Builder();
                    subStream.mergeFrom(third);
                    subStream.mergeFrom(data.third); // getField()
                    this.third = subStream.buildPartial();
                } else {
                    this.third = data.third; // getField()
                }
                this.bitField0 |= 0x00000004;
            }
            // items
            if (!data.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = data.items; // getField()
                    this.bitField0 = (this.bitField0 & ~8);
                } else {
                    if ((bitField0 & 8) != 8) {
                        this.items = new ArrayList<ChatsMessage>(items);
                        this.bitField0 |= 8;
                    }
                    this.items.addAll(data.items); // getField()
                }
            }
            this.mergeExtensionFields(data);
            // Unknown bytes from data are appended after this builder's own bytes.
            this.unknownFields = this.unknownFields.concat(data.unknownFields);
            return this;
        }

        public final MessageLite build() {
            final ProtoMessage result = this.buildPartial();
            // Only build rejects an uninitialized message; buildPartial returns it as is.
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return result;
        }

        /**
         * Goes through buildPartial, which also freezes this builder's list and clears bit 8, so
         * afterwards either builder copies the list before appending.
         */
        public final Object clone() {
            final ProtoMessageBuilder builder;
            builder = new ProtoMessageBuilder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        public final ProtoBuilders.Builder cloneBuilder() {
            return (ProtoMessageBuilder) this.clone();
        }

        /**
         * Bridges the base-class stream entry point to the typed mergeFrom.
         */
        public final AbstractMessage.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return this.mergeFrom(input, extensionRegistry);
        }

        public final MessageLite.Builder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return this.mergeFrom(input, extensionRegistry);
        }

        /**
         * Casts to ProtoMessage, so any other message type throws ClassCastException.
         */
        public final ProtoBuilders.Builder mergeFromMessage(ProtoBuilders w) {
            return this.mergeFrom((ProtoMessage) w);
        }

    }

}
