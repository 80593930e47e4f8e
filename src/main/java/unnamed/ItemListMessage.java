/*
 * Protocol-buffer style message with one repeated field of ItemMessage entries, keeping
 * unrecognised fields as raw bytes that are written back after the items. Messages come from the
 * parsing constructor, reached through PARSER or ItemListBuilder.mergeFromInput, or from
 * ItemListBuilder.buildPartial, which hands the builder's list to the message. isInitialized and
 * getSerializedSize memoise their results in mutable fields. Bit 1 of a bit field tracks whether
 * the builder or the message owns the list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemListMessage extends ProtoBuilders implements MessageOrBuilder
{
    /**
     * Shared empty message; ItemListBuilder.mergeFrom recognises it by identity and skips the
     * merge.
     */
    public static final ItemListMessage DEFAULT_INSTANCE;

    public static AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public final Object parsePartialFrom(CodedInput input,
                                   ExtensionRegistry extensionRegistry) throws InvalidProtocolException
        {
            return new ItemListMessage(input, extensionRegistry);
        }
    };

    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public List<ItemMessage> items;
    public final Bytes unknownFields;

    public ItemListMessage(CodedInput input,
                                    ExtensionRegistry extensionRegistry) throws InvalidProtocolException
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;

        // Starts as the shared empty list and is swapped for a private ArrayList only when the
        // first item arrives; bit 1 of mutable_bitField0_ records that swap.
        items = Collections.emptyList();
        int mutable_bitField0_ = 0;
        Bytes.Output unknownFieldsCodedBuilder =
                new Bytes.Output();
        boolean done = false;
        // skipField copies fields this message does not recognise into this output, and its bytes
        // end up in unknownFields.
        CodedOutput output =
                CodedOutput.newInstance(unknownFieldsCodedBuilder, 1);
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!input.skipField(tag, output)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field number 1 with the length-delimited wire type ((1 << 3) | 2);
                    // each occurrence appends one more item, so repeated tags accumulate in order.
                    case 10: {
                        if (!((mutable_bitField0_ & 1) == 1)) {
                            items = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolException e) {
            // The partly filled message travels with the exception, so
            // ItemListBuilder.mergeFromInput can still merge what was read.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other IO failures are rewrapped the same way, keeping only the message text.
            InvalidProtocolException wrapped = new InvalidProtocolException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so even the partial message carried by an exception
            // has a read-only item list and its unknownFields set.
            if (((mutable_bitField0_ & 1) == 1)) {
                items =
                        Collections.unmodifiableList(items);
            }
            try {
                // A flush failure is ignored; unknownFields is still taken from whatever bytes the
                // builder holds.
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsCodedBuilder.toBytes();
            }
        }
    }

    public ItemListMessage(ProtoBuilders.Builder builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;

        // The item list is not set here; buildPartial assigns it right after this constructor
        // returns.
        this.unknownFields = builder.unknownFields;
    }

    public ItemListMessage()
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;

        this.unknownFields = Bytes.EMPTY;
    }

    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // The first uninitialised item caches 0; an empty list counts as initialised.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder toBuilder()
    {
        ItemListMessage.ItemListBuilder builder = new ItemListMessage.ItemListBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            // Example: two items whose computeMessageSize results are 5 and 7, plus 3 bytes of
            // unknown fields, give 15, which is then cached.
            size = 0;

            for (int i = 0; i < this.items.size(); ++i) {
                size +=
                        CodedOutput
                                .computeMessageSize(1,
                                        this.items.get(i));
            }

            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final void writeTo(CodedOutput output)
    {
        // Fills the size cache before any field is written; the returned value itself is not used
        // here.
        this.getSerializedSize();

        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1,
                    this.items.get(i));
        }

        // Unknown fields go last, after every item, so they round-trip unchanged.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final Message.Builder newBuilderForType()
    {
        return new ItemListMessage.ItemListBuilder();
    }

    static {
        DEFAULT_INSTANCE =
                new ItemListMessage();
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public static final class ItemListBuilder extends ProtoBuilders.Builder
            implements MessageOrBuilder {
        /**
         * Bit 1 set means items is a private ArrayList this builder may add to; when the bit is
         * clear, items may be shared with a message and must be copied before any add.
         */
        public int bitField0;
        public List<ItemMessage> items;

        public ItemListBuilder()
        {
            this.items = Collections.emptyList();
        }

        @Override
        public final Object clone()
        {
            // Cloning goes through buildPartial, so the source builder's list becomes read-only
            // and the clone starts by adopting that same list.
            return (ItemListBuilder)
                    (new ItemListMessage.ItemListBuilder()).mergeFrom(this.buildPartial());
        }

        @Override
        public final ProtoBuilders.Builder cloneBuilder()
        {
            return (new ItemListMessage.ItemListBuilder()).mergeFrom(this.buildPartial());
        }

        @Override
        public final Message
                build()
        {
            ItemListMessage result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            } else {
                throw new UninitializedException();
            }
        }

        public final ItemListMessage
                buildPartial()
        {
            ItemListMessage result =
                    new ItemListMessage(this);
            // The builder's own list is wrapped read-only and the bit is cleared, so the built
            // message and this builder share it, and a later merge into the builder copies it
            // first instead of changing the message.
            if (((this.bitField0 & 1) == 1)) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }

            result.items = this.items;
            return result;
        }

        public final ItemListMessage.ItemListBuilder mergeFromInput(CodedInput input,
                                                           ExtensionRegistry extensionRegistry)
                throws InvalidProtocolException
        {
            // If parsing fails, the finally block still merges the partial message taken from the
            // exception before the exception propagates.
            ItemListMessage parsedMessage = null;
            try {
                Objects.requireNonNull(ItemListMessage.PARSER);
                parsedMessage = new ItemListMessage(input, extensionRegistry);
            } catch (InvalidProtocolException e) {
                parsedMessage = (ItemListMessage) e.unfinishedMessage;
                throw e;
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }
            return this;
        }

        public final ItemListMessage.ItemListBuilder mergeFrom(ItemListMessage other)
        {
            // Merging the default instance does nothing, including to unknown fields.
            if (other == ItemListMessage.DEFAULT_INSTANCE) {
                return this;
            } else {
                if (!other.items.isEmpty()) {
                    // An empty builder adopts the other message's list without copying; clearing
                    // the bit forces a copy before any later append.
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField0 &= -2;
                    } else {
                        // The first append into a shared list copies it into a private ArrayList.
                        if (!((this.bitField0 & 1) == 1)) {
                            this.items = new ArrayList<>(this.items);
                            this.bitField0 |= 1;
                        }

                        this.items.addAll(other.items);
                    }
                }

                // Unknown fields accumulate in merge order, with this builder's bytes first.
                this.unknownFields = this.unknownFields.concat(other.unknownFields);
                return this;
            }
        }

        @Override
        public final Message.Builder mergeFromStream(CodedInput input,
                                                           ExtensionRegistry extensionRegistry)
                throws InvalidProtocolException
        {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder
        mergePartialFrom(CodedInput input,
                                                           ExtensionRegistry extensionRegistry)
                throws InvalidProtocolException
        {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        /**
         * The argument must be an ItemListMessage; any other message type fails the cast.
         */
        @Override
        public final ProtoBuilders.Builder mergeFromMessage(ProtoBuilders message)
        {
            mergeFrom((ItemListMessage) message);
            return this;
        }
    }
}
