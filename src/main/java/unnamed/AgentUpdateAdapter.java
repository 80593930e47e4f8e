/*
 * Supplies and binds Room's update for one DbAgent row, matched by id, rewriting all four columns;
 * UPDATE OR ABORT makes a constraint failure throw.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AgentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public AgentUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `agent` SET `id` = ?,`name` = ?,`title` = ?,`photo` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final Object item) {
    DbAgent entity = (DbAgent) item;
    statement.bindLong(1, entity.id);
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
    if (entity.title == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.title);
    }
    if (entity.photo == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.photo);
    }
    // Placeholder 5 is the WHERE id and gets the same id as placeholder 1. For id 42 the statement
    // sets id = 42 where id = 42, so the id itself never changes.
    statement.bindLong(5, entity.id);
  }
}
