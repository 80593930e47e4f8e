/*
 * Reusable holder for SQL text and typed bind arguments that bindTo replays onto any
 * SqliteProgram. Instances are pooled in a static map keyed by capacity: obtain reuses the
 * smallest pooled statement that is large enough, and release puts one back and trims the pool.
 * Each slot keeps its type code in types and its value in the array for that type.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqliteStatement implements SupportQuery, SqliteProgram {

    /**
     * Type codes start at 1, so an unset slot keeps the default 0, matches no case in bindTo and
     * is skipped.
     */
    private static final int TYPE_NULL = 1;
    private static final int TYPE_INTEGER = 2;
    private static final int TYPE_DOUBLE = 3;
    private static final int TYPE_STRING = 4;
    private static final int TYPE_BLOB = 5;

    public final int capacity;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    public volatile String sql;
    /**
     * Number of arguments bindTo replays; it is set to the requested capacity, which can be
     * smaller than the array capacity of a reused statement.
     */
    public int highestIndex;
    /**
     * Shared across threads and guarded by synchronizing on the map itself.
     */
    public static final TreeMap<Integer, SqliteStatement> POOL = new TreeMap<>();

    /**
     * For capacity 3 every array has 4 slots and binds use indices 1 to 3.
     */
    public SqliteStatement(int capacity) {
        this.capacity = capacity;
        int size = capacity + 1; // Cursor is 1 based
        types = new int[size];
        longs = new long[size];
        doubles = new double[size];
        strings = new String[size];
        blobs = new byte[size][];
    }

    /**
     * Obtains a new or recycled instance of {@link SqliteStatement} that supports up to
     * {@code capacity} bindable arguments.
     *
     * @param capacity the required capacity for arguments
     * @return a new or recycled instance of this class
     */
    public static SqliteStatement obtain(String sql, int capacity) {
        SqliteStatement sqliteStatement;
        synchronized (POOL) {
            // ceilingEntry picks the smallest pooled capacity not below the request, so asking for
            // 3 while 2 and 5 are pooled reuses the 5. Removing the entry keeps any other caller
            // from getting the same instance.
            Map.Entry<Integer, SqliteStatement> entry = POOL.ceilingEntry(capacity);
            if (entry != null) {
                POOL.remove(entry.getKey());
                sqliteStatement = entry.getValue();
                sqliteStatement.sql = sql;
                sqliteStatement.highestIndex = capacity;
            } else {
                sqliteStatement = new SqliteStatement(capacity);
                sqliteStatement.sql = sql;
                sqliteStatement.highestIndex = capacity;
            }
        }
        return sqliteStatement;
    }

    @Override
    public final void bindTo(SqliteProgram program) {
        // Walks indices 1 through highestIndex and sends each slot to the program binder for its
        // recorded type.
        for (int index = 1; index <= highestIndex; index++) {
            switch (types[index]) {
                case TYPE_BLOB:
                    program.bindBlob(index, blobs[index]);
                    break;
                case TYPE_DOUBLE:
                    program.bindDouble(index, doubles[index]);
                    break;
                case TYPE_INTEGER:
                    program.bindLong(index, longs[index]);
                    break;
                case TYPE_NULL:
                    program.bindNull(index);
                    break;
                case TYPE_STRING:
                    program.bindString(index, strings[index]);
                    break;
            }
        }
    }

    /**
     * Releases this statement into the pool.
     */
    public final void release() {
        synchronized (POOL) {
            // Keyed by capacity, so releasing a second statement of the same capacity replaces the
            // one already pooled.
            POOL.put(capacity, this);
            // Once the pool grows past 15 entries, trim it back down to 10
            if (POOL.size() > 15) {
                // With 16 entries, 6 are removed starting from the largest capacities, leaving the
                // 10 smallest.
                int i = POOL.size() - 10;
                Iterator<?> iterator = POOL.descendingKeySet().iterator();
                while (i-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void bindNull(int index) {
        // Indices outside 0 to capacity throw ArrayIndexOutOfBoundsException; index 0 is stored
        // but never replayed by bindTo, and binding the same index again overwrites both type and
        // value.
        types[index] = TYPE_NULL;
    }

    @Override
    public final void bindLong(int index, long value) {
        types[index] = TYPE_INTEGER;
        longs[index] = value;
    }

    @Override
    public final void bindDouble(int index, double value) {
        types[index] = TYPE_DOUBLE;
        doubles[index] = value;
    }

    @Override
    public final void bindString(int index, String value) {
        types[index] = TYPE_STRING;
        strings[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        types[index] = TYPE_BLOB;
        blobs[index] = value;
    }

    @Override
    public final void close() {
        // no-op
    }

    @Override
    public final String getSql() {
        return sql;
    }
}
