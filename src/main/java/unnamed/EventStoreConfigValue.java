/*
 * Immutable value object that holds five event-store limits and exposes them through the
 * single-letter accessors it inherits from el1. equals reads the other object through those
 * accessors rather than its fields, so it can match any el1 implementation that carries the same
 * values. hashCode mixes the same five values in a fixed order, and toString prints each one by
 * name.
 */
package unnamed;

public final class EventStoreConfigValue extends el1 {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfigValue(
            final long maxStorageSizeInBytes,
            final int loadBatchSize,
            final int criticalSectionEnterTimeoutMs,
            final long eventCleanUpAge,
            final int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    /**
     * e, c, a, b and d return maxStorageSizeInBytes, loadBatchSize, criticalSectionEnterTimeoutMs,
     * eventCleanUpAge and maxBlobByteSizePerRow, and equals depends on this same mapping.
     */
    @Override
    public long e() {
        return maxStorageSizeInBytes;
    }

    @Override
    public int c() {
        return loadBatchSize;
    }

    @Override
    public int a() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public long b() {
        return eventCleanUpAge;
    }

    @Override
    public int d() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
                + "loadBatchSize=" + loadBatchSize + ", "
                + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
                + "eventCleanUpAge=" + eventCleanUpAge + ", "
                + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any el1 qualifies, not only this class; a null argument fails the instanceof test and
        // falls through to false.
        if (obj instanceof el1) {
            final el1 that = (el1) obj;
            return (this.maxStorageSizeInBytes == that.e())
                    && (this.loadBatchSize == that.c())
                    && (this.criticalSectionEnterTimeoutMs == that.a())
                    && (this.eventCleanUpAge == that.b())
                    && (this.maxBlobByteSizePerRow == that.d());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, so field order changes the
        // result; with every field zero, the result is 1000003 to the fifth power, wrapped to int.
        int h$ = 1;
        h$ *= 1000003;
        // Each long is folded to an int by XOR-ing its high 32 bits into its low 32 bits, the same
        // folding that Long.hashCode uses.
        h$ ^= (int) ((this.maxStorageSizeInBytes >>> 32) ^ this.maxStorageSizeInBytes);
        h$ *= 1000003;
        h$ ^= this.loadBatchSize;
        h$ *= 1000003;
        h$ ^= this.criticalSectionEnterTimeoutMs;
        h$ *= 1000003;
        h$ ^= (int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge);
        h$ *= 1000003;
        h$ ^= this.maxBlobByteSizePerRow;
        return h$;
    }

}
