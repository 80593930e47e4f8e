/*
 * Supplies and binds Room's insert statement for a DbAgent, with placeholders 1 to 4 in the column
 * order id, name, title, photo.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AgentInsertionAdapter extends EntityInsertionAdapter {
  public AgentInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `agent` (`id`,`name`,`title`,`photo`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final Object item) {
    // Any item that is not a DbAgent fails here with a ClassCastException.
    DbAgent entity = (DbAgent) item;
    statement.bindLong(1, entity.id);
    // Null text fields are bound with bindNull, so the column stores SQL NULL.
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
  }
}
