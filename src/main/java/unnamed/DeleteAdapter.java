/*
 * Supplies the SQL that deletes SystemIdInfo rows whose work_spec_id equals the one bound
 * parameter.
 */
package unnamed;

public final class DeleteAdapter extends LazyCache {
   public DeleteAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String getKey() {
      return "DELETE FROM SystemIdInfo where work_spec_id=?";
   }
}
