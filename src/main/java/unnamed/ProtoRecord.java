/*
 * Protocol-buffer message with five singular fields (numbers 1 to 5) and two repeated fields of
 * its own type (6 and 7), plus preserved unknown bytes. The stream constructor decodes wire tags
 * into fields, records presence in bitField and routes unrecognised data into unknownFields.
 * getSerializedSize and writeTo emit only the present fields, in field-number order. The nested
 * Builder accumulates values through mergeFrom and parseFrom, and buildPartial freezes its lists
 * and hands them to the new message; build also rejects a message whose nested parts are not
 * initialized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ProtoRecord extends ProtoBuilders
implements ProtoMessageOrBuilder {
    /**
     * Bytes of fields not recognised here, including flag numbers outside TriState; they are
     * written back unchanged after the known fields.
     */
    public final ByteString unknownFields;
    /**
     * Presence bits: 1 type, 2 index, 4 flag, 8 nested, 16 depth. Only fields whose bit is set are
     * sized and written, so a field that holds its default but is marked present still goes on the
     * wire.
     */
    public int bitField;
    public int type;
    public int index;
    public TriState flag;
    public EventsMessage nested;
    public int depth;
    public List<ProtoRecord> firstChildren;
    public List<ProtoRecord> secondChildren;
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Cached result of getSerializedSize, -1 until the first call; after that the stored value is
     * returned without looking at the fields again.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Parser used for the repeated child fields; each call decodes a fresh record from the stream.
     */
    public static AbstractMessageParser PARSER = new AbstractMessageParser() {

        @Override
        public final Object parsePartialFrom(CodedInput input, ExtensionRegistry2 registry) {
            return new ProtoRecord(input, registry);
        }
    };
    /**
     * Shared empty instance; mergeFrom treats it as a source with nothing to merge, by identity.
     */
    public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    /**
     * Resets the fields to their defaults: flag TRUE (number 0), nested the default message and
     * immutable empty child lists. The no-arg constructor does not call this, which is why the
     * static block runs it on DEFAULT_INSTANCE.
     */
    public final void initFields() {
        this.type = 0;
        this.index = 0;
        this.flag = TriState.TRUE;
        this.nested = EventsMessage.DEFAULT_INSTANCE;
        this.depth = 0;
        this.firstChildren = Collections.emptyList();
        this.secondChildren = Collections.emptyList();
    }

    /**
     * Used by buildPartial, which copies the field values and presence bits onto the result
     * afterwards.
     */
    public ProtoRecord(ProtoBuilders.Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ProtoRecord() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Decodes one message until the end of input (tag 0) or a tag that ends a group. Each tag is
     * (fieldNumber << 3) | wireType, so 8, 16, 24 and 40 are varint fields 1, 2, 3 and 5, and 34,
     * 50 and 58 are length-delimited fields 4, 6 and 7. For example, bytes 08 05 set type to 5 and
     * bitField to 1. A repeated scalar tag overwrites the earlier value.
     */
    public ProtoRecord(CodedInput input,
                       ExtensionRegistry2 registry) {
        try {
            this.initFields();
            ByteString.Output bytes = new ByteString.Output();
            // Collects skipped and unrecognised fields in raw wire form; its bytes become
            // unknownFields once reading stops, whether normally or by exception.
            CodedOutput output = CodedOutput.newInstance(bytes, 1);
            int done = 0;
            // Bits 32 and 64 record that firstChildren or secondChildren was replaced by a mutable
            // list during this parse, so each list is created once and frozen at the end.
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField |= 1;
                                this.type = input.readVarint32();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField |= 2;
                                this.index = input.readVarint32();
                                continue;
                            }
                            if (tag == 24) {
                                int rawValue = input.readVarint32();
                                // Maps wire number 0 to TRUE, 1 to FALSE and 2 to NULL; any other
                                // number yields null.
                                TriState flagValue = rawValue != 0 ? (rawValue != 1 ? (rawValue != 2 ? null : TriState.NULL) : TriState.FALSE) : TriState.TRUE;
                                // An unknown flag number is kept by re-encoding its tag and value
                                // into the unknown-field output. Bit 4 stays clear, and flag keeps
                                // its earlier value.
                                if (flagValue == null) {
                                    output.writeRawVarint32(tag);
                                    output.writeRawVarint32(rawValue);
                                    continue;
                                }
                                this.bitField |= 4;
                                this.flag = flagValue;
                                continue;
                            }
                            if (tag == 34) {
                                EventsMessage.Builder nestedBuilder = null;
                                // If field 4 has already been read, the new occurrence is merged
                                // into the earlier message rather than replacing it.
                                if ((this.bitField & 8) == 8) {
                                    EventsMessage current = this.nested;
                                    Objects.requireNonNull(current);
                                    nestedBuilder = EventsMessage.newBuilder(current);
                                }
                                EventsMessage parsed = this.nested = input.readMessage(EventsMessage.PARSER, registry);
                                if (nestedBuilder != null) {
                                    nestedBuilder.mergeFrom(parsed);
                                    this.nested = nestedBuilder.buildPartial();
                                }
                                this.bitField |= 8;
                                continue;
                            }
                            if (tag == 40) {
                                this.bitField |= 16;
                                this.depth = input.readVarint32();
                                continue;
                            }
                            if (tag == 50) {
                                if ((mutableBits & 32) != 32) {
                                    this.firstChildren = new ArrayList();
                                    mutableBits |= 32;
                                }
                                this.firstChildren.add(input.readMessage(PARSER, registry));
                                continue;
                            }
                            if (tag == 58) {
                                if ((mutableBits & 64) != 64) {
                                    this.secondChildren = new ArrayList();
                                    mutableBits |= 64;
                                }
                                this.secondChildren.add(input.readMessage(PARSER, registry));
                                continue;
                            }
                            // skipField copies an unrecognised field into the unknown-field output
                            // and returns false at an end-group tag, which ends the loop just as
                            // tag 0 does.
                            if (input.skipField(tag, output)) {
                                continue;
                            }
                        }
                        done = 1;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Attaches the partly filled record, so Builder.parseFrom can merge what
                        // was read before the failure.
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                    catch (IOException iOException) {
                        // Other I/O errors are wrapped in the protocol exception type, so callers
                        // see one kind of failure, which also carries the partial record.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                }
                catch (Throwable e) {
                    // On any failure the lists are frozen and the unknown bytes saved before
                    // rethrowing, so the partial record attached to the exception has the same
                    // shape as a complete one.
                    if ((mutableBits & 32) == 32) {
                        this.firstChildren = Collections.unmodifiableList(this.firstChildren);
                    }
                    if ((mutableBits & 64) == 64) {
                        this.secondChildren = Collections.unmodifiableList(this.secondChildren);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        output.flush();
                    }
                    catch (IOException ignored) {
                    }
                    finally {
                        this.unknownFields = bytes.toByteString();
                    }
                    throw e;
                }
            }
            // Normal completion applies the same finishing steps as the failure path.
            if ((mutableBits & 32) == 32) {
                this.firstChildren = Collections.unmodifiableList(this.firstChildren);
            }
            if ((mutableBits & 64) == 64) {
                this.secondChildren = Collections.unmodifiableList(this.secondChildren);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                output.flush();
            }
            catch (IOException ignored) {
            }
            finally {
                this.unknownFields = bytes.toByteString();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies this record into a new builder through mergeFrom, which adopts the immutable child
     * lists instead of copying them.
     */
    @Override
    public final ProtoMessage.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Generic cast trick: the cast to T is unchecked, so a checked exception escapes a constructor
     * that declares none. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only message-typed parts can be uninitialized here: the nested field when present, and every
     * child in both lists, checked recursively. The answer is computed once and cached.
     */
    @Override
    public final boolean isInitialized() {
        byte is_initialized = this.memoizedIsInitialized;
        if (is_initialized == 1) {
            return true;
        }
        if (is_initialized == 0) {
            return false;
        }
        if ((this.bitField & 8) == 8 && !this.nested.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.firstChildren.size(); ++i) {
            if (this.firstChildren.get(i).isInitialized()) continue;
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.secondChildren.size(); ++i) {
            if (this.secondChildren.get(i).isInitialized()) continue;
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Sums the tag and value sizes of each present field and of every child, then adds the raw
     * unknown bytes; the total is cached after the first call.
     */
    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutput.computeInt32Size(1, this.type);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, this.index);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutput.computeEnumSize(3, this.flag.number);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutput.computeMessageSize(4, this.nested);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutput.computeInt32Size(5, this.depth);
        }
        for (int i = 0; i < this.firstChildren.size(); ++i) {
            size += CodedOutput.computeMessageSize(6, this.firstChildren.get(i));
        }
        for (int i = 0; i < this.secondChildren.size(); ++i) {
            size += CodedOutput.computeMessageSize(7, this.secondChildren.get(i));
        }
        this.memoizedSerializedSize = size += this.unknownFields.size();
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Computes and caches the sizes first, so nested message sizes are already memoized when
        // writeMessage writes their length prefixes.
        this.getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.type);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.index);
        }
        if ((this.bitField & 4) == 4) {
            output.writeEnum(3, this.flag.number);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.nested);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.depth);
        }
        int second = 0;
        for (int i = 0; i < this.firstChildren.size(); ++i) {
            output.writeMessage(6, this.firstChildren.get(i));
        }
        for (second = 0; second < this.secondChildren.size(); ++second) {
            output.writeMessage(7, this.secondChildren.get(second));
        }
        // Unknown bytes go last, after every known field, in the same order getSerializedSize
        // counts them.
        output.writeRawBytes(this.unknownFields);
    }

    static {
        // Gives the shared default instance proper defaults, since the no-arg constructor does not
        // run initFields.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Mutable accumulator for ProtoRecord. Its bitField uses the same bits 1 to 16 for presence,
     * plus 32 and 64 to mark child lists the builder owns and may append to. A list without its
     * bit may be shared with a built message, so it is copied before any change.
     */
    public static final class Builder
    extends ProtoBuilders.Builder
    implements ProtoMessageOrBuilder {
        public int bitField;
        public int type;
        public int index;
        public TriState flag = TriState.TRUE;
        public EventsMessage nested = EventsMessage.DEFAULT_INSTANCE;
        public int depth;
        public List<ProtoRecord> firstChildren = Collections.emptyList();
        public List<ProtoRecord> secondChildren = Collections.emptyList();

        /**
         * Builds without the initialization check. Every value is copied, but only presence bits 1
         * to 16 carry over to the result.
         */
        public final ProtoRecord buildPartial() {
            int toBits;
            ProtoRecord result = new ProtoRecord(this);
            int fromBits = this.bitField;
            if ((fromBits & 1) == 1) {
                toBits = 1;
            } else {
                toBits = 0;
            }
            result.type = this.type;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            result.index = this.index;
            if ((fromBits & 4) == 4) {
                toBits |= 4;
            }
            result.flag = this.flag;
            if ((fromBits & 8) == 8) {
                toBits |= 8;
            }
            result.nested = this.nested;
            if ((fromBits & 16) == 16) {
                toBits |= 16;
            }
            result.depth = this.depth;
            // Freezes an owned list and drops ownership, so the result and the builder share one
            // immutable list and the next mergeFrom copies it before appending.
            if ((this.bitField & 32) == 32) {
                this.firstChildren = Collections.unmodifiableList(this.firstChildren);
                this.bitField &= -33;
            }
            result.firstChildren = this.firstChildren;
            if ((this.bitField & 64) == 64) {
                this.secondChildren = Collections.unmodifiableList(this.secondChildren);
                this.bitField &= -65;
            }
            result.secondChildren = this.secondChildren;
            result.bitField = toBits;
            return result;
        }

        @Override
        public final ProtoMessage build() 
        {
            ProtoRecord built;
            // Fails only when the nested message or a child reports itself uninitialized; the
            // partial result is then discarded.
            if (!(built = this.buildPartial()).isInitialized()) {
                throw new MessageNotInitializedException();
            }
            return built;
        }

        @Override
        public final ProtoMessage.Builder readFrom(CodedInput input,
                                                   ExtensionRegistry2 registry) throws InvalidProtocolBufferException
        {
            return this.parseFrom(input, registry);
        }

        /**
         * Clones by building a partial message and merging it into a new builder, so the copy
         * shares the frozen lists and this builder's lists lose their ownership bits.
         */
        @Override
        public final Object clone() {
            Builder copy;
            (copy = new Builder()).mergeFrom(this.buildPartial());
            return copy;
        }

        @Override
        public final BaseMessage.Builder mergeFromStream(CodedInput input,
                                                         ExtensionRegistry2 registry) throws InvalidProtocolBufferException
        {
            return this.parseFrom(input, registry);
        }

        @Override
        public final ProtoBuilders.Builder mergeFromMessage(ProtoBuilders message) 
        {
            // The argument must be a ProtoRecord; any other message type fails the cast.
            return this.mergeFrom((ProtoRecord) message);
        }

        @Override
        public final ProtoBuilders.Builder cloneBuilder() {
            Builder copy;
            (copy = new Builder()).mergeFrom(this.buildPartial());
            return copy;
        }

        /**
         * Merges other into this builder: present scalar fields overwrite, the nested message is
         * merged, child lists are appended and unknown bytes are concatenated.
         */
        public final Builder mergeFrom(ProtoRecord other) {
            // Identity check only; a different record equal to the default still goes through the
            // full merge.
            if (other == ProtoRecord.DEFAULT_INSTANCE) {
                return this;
            }
            if ((other.bitField & 1) == 1) {
                int otherType = other.type;
                this.bitField |= 1;
                this.type = otherType;
            }
            if ((other.bitField & 2) == 2) {
                int otherIndex = other.index;
                this.bitField |= 2;
                this.index = otherIndex;
            }
            if ((other.bitField & 4) == 4) {
                TriState otherFlag = other.flag;
                // A flag marked present must not be null; this guards against a record whose
                // public field was cleared.
                if (otherFlag == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.flag = otherFlag;
            }
            if ((other.bitField & 8) == 8) {
                EventsMessage otherNested = other.nested;
                // When the builder already holds a present, non-default nested message, it is
                // merged with the incoming one; otherwise the incoming message is taken as is.
                this.nested = (this.bitField & 8) == 8 && this.nested != EventsMessage.DEFAULT_INSTANCE ? EventsMessage.newBuilder(this.nested).mergeFrom(otherNested).buildPartial() : otherNested;
                this.bitField |= 8;
            }
            if ((other.bitField & 16) == 16) {
                int otherDepth = other.depth;
                this.bitField |= 16;
                this.depth = otherDepth;
            }
            // An empty builder list adopts other's list and clears its ownership bit. A non-empty
            // one is copied into an owned ArrayList once and then appended to; for example, a
            // builder with 2 children merging a record with 3 ends with an owned list of 5.
            if (!other.firstChildren.isEmpty()) {
                if (this.firstChildren.isEmpty()) {
                    this.firstChildren = other.firstChildren;
                    this.bitField &= -33;
                } else {
                    if ((this.bitField & 32) != 32) {
                        this.firstChildren = new ArrayList<ProtoRecord>(this.firstChildren);
                        this.bitField |= 32;
                    }
                    this.firstChildren.addAll(other.firstChildren);
                }
            }
            if (!other.secondChildren.isEmpty()) {
                if (this.secondChildren.isEmpty()) {
                    this.secondChildren = other.secondChildren;
                    this.bitField &= -65;
                } else {
                    if ((this.bitField & 64) != 64) {
                        this.secondChildren = new ArrayList<ProtoRecord>(this.secondChildren);
                        this.bitField |= 64;
                    }
                    this.secondChildren.addAll(other.secondChildren);
                }
            }
            // Unknown bytes accumulate in merge order, with this builder's bytes first.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
            return this;
        }

        /**
         * Parses one record from the stream and merges it into this builder. If parsing fails with
         * a protocol exception, whatever was decoded before the error is still merged before the
         * exception propagates.
         */
        public final Builder parseFrom(CodedInput input,
                                       ExtensionRegistry2 registry) throws InvalidProtocolBufferException
        {
            ProtoRecord partial = null;
            ProtoRecord parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    Objects.requireNonNull(PARSER);
                    parsed = new ProtoRecord(input, registry);
                }
                catch (InvalidProtocolBufferException exception) {
                    partial = (ProtoRecord) exception.unfinishedMessage;
                    throw exception;
                }
            }
            catch (Throwable e) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            this.mergeFrom(parsed);
            return this;
        }

    }

    /**
     * Values of field 3. The wire number, not the ordinal, is written out, though here the two are
     * the same.
     */
    public enum TriState
    implements Internal.EnumLite {
        TRUE(0),
        FALSE(1),
        NULL(2);

        public final int number;

        TriState(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

}
