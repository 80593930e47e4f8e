/*
 * Reads, writes and deletes SystemIdInfo rows selected by work spec id through one database
 * object. Lookups build a one-parameter query on each call, inserts go through InsertAdapter, and
 * deletes reuse the statement that DeleteAdapter hands out and must take back. Both writes run
 * between __db.c() and __db.l(), and __db.p() is reached only after the statement succeeds.
 */
package unnamed;

import android.database.Cursor;

public final class SystemIdInfoDao implements SystemIdInfoQueries {
   public final RoomDatabase __db;
   public final InsertAdapter __insertionAdapterOfSystemIdInfo;
   public final DeleteAdapter __preparedStmtOfRemoveSystemIdInfo;

   public SystemIdInfoDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSystemIdInfo = new InsertAdapter(__db);
      this.__preparedStmtOfRemoveSystemIdInfo = new DeleteAdapter(__db);
   }

   public final SystemIdInfo getSystemIdInfo(String id) {
      SqliteStatement statement = SqliteStatement.obtain("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
      // A null id binds SQL NULL, which never matches under =, so the lookup then returns null.
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, id);
      }
      this.__db.b();
      SystemIdInfo result = null;
      Cursor _cursor = this.__db.o(statement);
      try {
         int _cursorIndexOfWorkSpecId = CursorUtil.a(_cursor, "work_spec_id");
         int _cursorIndexOfSystemId = CursorUtil.a(_cursor, "system_id");
         // Only the first row is read; with no row the method returns null.
         if (_cursor.moveToFirst()) {
            result = new SystemIdInfo(_cursor.getString(_cursorIndexOfWorkSpecId), _cursor.getInt(_cursorIndexOfSystemId));
         }
      } finally {
         // The finally block closes the cursor and releases the statement even when reading a
         // column throws.
         _cursor.close();
         statement.release();
      }
      return result;
   }

   public final void insert(SystemIdInfo info) {
      this.__db.b();
      this.__db.c();

      try {
         this.__insertionAdapterOfSystemIdInfo.runInTransaction(info);
         this.__db.p();
      } finally {
         // __db.l() sits in finally so it follows every __db.c() even when the insert throws.
         this.__db.l();
      }

   }

   public final void delete(String workSpecId) {
      this.__db.b();
      ConnectionListener statement = this.__preparedStmtOfRemoveSystemIdInfo.get();
      // A null workSpecId binds NULL, which matches no row under =, so nothing is deleted.
      if (workSpecId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, workSpecId);
      }

      this.__db.c();

      try {
         statement.execute();
         this.__db.p();
      } finally {
         this.__db.l();
         // The statement is handed back to DeleteAdapter even when execute fails.
         this.__preparedStmtOfRemoveSystemIdInfo.release(statement);
      }

   }
}
