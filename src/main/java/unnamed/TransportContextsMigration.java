package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Adds an extras column to transport contexts and replaces the unique index on backend name and
 * priority with one that also covers the extras.
 */
public final class TransportContextsMigration implements TransportDatabase.Migration {
  public static final TransportContextsMigration INSTANCE = new TransportContextsMigration();

  @Override
  public final void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    // Existing rows get a null extras value. The replacement index is created before the old one
    // is dropped.
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
    db.execSQL("DROP INDEX contexts_backend_priority");
  }
}
