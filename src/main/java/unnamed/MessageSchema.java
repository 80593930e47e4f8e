/*
 * Operations on messages of type T that live outside the type: implementations create, merge,
 * compare and size messages, and read or write them through Reader and Writer.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {
    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    int computeSerializedSize(T t);

    int computeUnknownSize(T t);

    boolean isInitialized(T t);

    void readFrom(T message, Reader reader, ExtensionRegistry registry) throws IOException;

    boolean equals(T message, T other);

    T newInstance();

    void writeTo(T t, Writer writer) throws IOException;
}
