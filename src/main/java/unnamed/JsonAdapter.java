/*
 * Base for converting between JSON and values of T. Subclasses supply a to read from a qu2 reader
 * and f to write to a cw2 writer. The final helpers b and e run those two methods over an
 * in-memory e10 buffer to read from or produce a String. The nested interface a is a factory that
 * returns an adapter for a type and its annotations, or null.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

public abstract class JsonAdapter<T> {
    public interface a {
        /** Returns an adapter for {@code type}, or null. */
        @CheckReturnValue
        @Nullable
        JsonAdapter<?> a(Type type, Set<? extends Annotation> annotations, lp3 moshi);
    }

    @CheckReturnValue
    public abstract @Nullable T a(qu2 reader) throws IOException;

    @CheckReturnValue
    public final @Nullable T b(String json) throws IOException {
        e10 buffer = new e10();
        buffer.c1(json);
        sv2 reader = new sv2(buffer);
        T value = a(reader);
        // Unless c() is true (this adapter is a kr2), reading must leave D() at 10; otherwise gs2
        // is thrown because input remains unread.
        if (!c() && reader.D() != 10) {
            throw new gs2("JSON document was not fully consumed.");
        }
        return value;
    }

    public abstract void f(cw2 writer, @Nullable T value) throws IOException;

    @CheckReturnValue
    public final String e(@Nullable T value) {
        e10 buffer = new e10();
        try {
            f(new uv2(buffer), value);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return buffer.B0();
    }

    public boolean c() {
        return this instanceof kr2;
    }

    /** Returns a {@link by3 nullsafe} variant of this adapter, or this adapter if it already is one. */
    @CheckReturnValue
    public final JsonAdapter<T> d() {
        return this instanceof by3 ? this : new by3<>(this);
    }

}
