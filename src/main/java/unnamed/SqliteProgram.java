/*
 * Binds typed values, blobs and nulls to numbered parameters of a program that is closed when
 * done.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int position, byte[] value);

    void bindNull(int position);

    void bindString(int position, String value);
}
