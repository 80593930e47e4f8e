/*
 * Inserts WorkName rows, binding the name and the work spec id as the statement's two parameters.
 */
package unnamed;

public final class WorkNameInsertAdapter extends StatementRunner {
   public WorkNameInsertAdapter(Database db) {
      super(db);
   }

   @Override
   public final String getKey() {
      // With OR IGNORE, a row that breaks a constraint is skipped without error.
      return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
   }

   @Override
   public final void bindAndExecute(SqlStatement statement, Object entity) {
      WorkName workName = (WorkName) entity;
      String name = workName.name;
      // Parameters are 1-based, and a null field is bound as SQL NULL instead of a string.
      if (name == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, name);
      }

      String workSpecId = workName.workSpecId;
      if (workSpecId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, workSpecId);
      }

   }
}
