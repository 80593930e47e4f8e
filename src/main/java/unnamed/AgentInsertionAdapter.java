package unnamed;

public final class AgentInsertionAdapter extends StatementAdapter {
  public AgentInsertionAdapter(final Database database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Bind order is id, name, title, photo. A row whose id already exists is skipped.
    return "INSERT OR IGNORE INTO `agent` (`id`,`name`,`title`,`photo`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bindAndExecute(final ConnectionListener statement,
      final Object item) {
    // Null strings are bound as SQL NULL rather than passed to bindString.
    Agent entity = (Agent) item;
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
  }
}
