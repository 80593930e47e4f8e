/*
 * Binds a SystemIdInfo into an insert statement that writes its work spec id and system id.
 */
package unnamed;

public final class InsertAdapter extends StatementRunner {
   @Override
   public final void bindAndExecute(ConnectionListener statement, Object value) {
      SystemIdInfo info = (SystemIdInfo) value;
      String workSpecId = info.workSpecId;
      // A null workSpecId binds SQL NULL at index 1 rather than calling bindString.
      if (workSpecId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, workSpecId);
      }

      statement.bindLong(2, info.systemId);
   }

   public InsertAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
   }
}
