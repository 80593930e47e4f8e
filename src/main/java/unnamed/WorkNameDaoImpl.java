/*
 * Data access object over the given database that builds its WorkName insert adapter once, at
 * construction.
 */
package unnamed;

public final class WorkNameDaoImpl implements WorkNameDao {
   public final Database database;
   public final WorkNameInsertAdapter insertAdapter;

   public WorkNameDaoImpl(Database database) {
      this.database = database;
      this.insertAdapter = new WorkNameInsertAdapter(database);
   }
}
