/*
 * Turns a cursor row into a CandleRecord that pairs the first column's long timestamp with the
 * candle id fixed at construction.
 */
package unnamed;

import android.database.Cursor;

public final class CandleTimestampMapper implements SqliteStore.Converter {

  public final long candleId;

  public CandleTimestampMapper(long candleId) {
    this.candleId = candleId;
  }

  @Override
  public Object apply(Object row) {
    long candleId = this.candleId;
    Cursor cursor = (Cursor) row;

    // The cursor is advanced before reading, so a cursor positioned before its first row yields
    // that first row.
    cursor.moveToNext();
    long candleTs = cursor.getLong(0);

    return new CandleRecord(candleTs, candleId);
  }
}
