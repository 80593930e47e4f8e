/*
 * Groups protocol-buffer helpers: a shared UTF-8 charset and empty byte array, small getter and
 * list interfaces, a merge of two messages, and hash helpers. mergeFrom2 turns the first message
 * into a builder, merges the second into it and returns the buildPartial result. Merging requires
 * both messages to be of the same type.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class ProtobufUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    public interface BooleanGetter {
        boolean getBoolean();
    }

    public interface IntGetter {
        int getInt();
    }

    public interface ProtobufList<E> extends List<E>, RandomAccess {
        ProtobufList<E> mutableCopyWithCapacity(int i);

        boolean isModifiable();

        void makeImmutable();
    }

    static {
        Charset.forName("ISO-8859-1");
        byte[] emptyBytes = new byte[0];
        EMPTY_BYTES = emptyBytes;
        ByteBuffer.wrap(emptyBytes);
        CodedInput.newInstance(emptyBytes, 0, emptyBytes.length, false);
    }

    public static Object mergeFrom2(Object obj, Object obj2) {
        ProtoMessage.Builder builder = ((ProtoMessage) obj).toBuilder();
        ProtoMessage other = (ProtoMessage) obj2;
        AbstractProtoMessage.Builder abstractBuilder = (AbstractProtoMessage.Builder) builder;
        Objects.requireNonNull(abstractBuilder);
        GeneratedProtoMessage.Builder generatedBuilder = (GeneratedProtoMessage.Builder) abstractBuilder;
        // The check is against the class of the builder's default instance, so a message of
        // another type fails with IllegalArgumentException before any fields are merged.
        if (!generatedBuilder.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        generatedBuilder.mergeFrom((GeneratedProtoMessage) (AbstractProtoMessage) other);
        return generatedBuilder.buildPartial();
    }

    public static int hashBoolean(boolean bool) {
        // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
        return bool ? 1231 : 1237;
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits onto the low 32, as Long.hashCode does. For example, 0x100000001
        // becomes 0x100000000 after the xor, which truncates to 0.
        return (int) (j ^ (j >>> 32));
    }
}
