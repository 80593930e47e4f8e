package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class AgentDao implements BetList {
    public final Database database;
    public final AgentInsertionAdapter insertionAdapter;
    public final AgentUpdateAdapter updateAdapter;

    public AgentDao(Database database) {
        this.database = database;
        insertionAdapter = new AgentInsertionAdapter(database);
        updateAdapter = new AgentUpdateAdapter(database);
    }

    @Override
    public final List<Agent> getBets() {
        // Takes no bind arguments, so every agent row is returned. An empty table gives an empty
        // list.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM agent", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList<Agent> list;
        try {
            // Lookup by name throws if the table lacks one of these columns, before any row is
            // read.
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int titleIndex = CursorUtils.getColumnIndexOrThrow(cursor, "title");
            int photoIndex = CursorUtils.getColumnIndexOrThrow(cursor, "photo");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // Name, title and photo may be null. Id is read as a plain long.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String photo = cursor.isNull(photoIndex) ? null : cursor.getString(photoIndex);
                list.add(new Agent(id, name, title, photo));
            }
        } finally {
            // Cursor and query are released even when reading a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final void addBet(Agent bet) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The statement is INSERT OR IGNORE, so an agent whose id already exists is left
            // unchanged without error.
            insertionAdapter.insert(bet);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateBet(Agent bet) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            AgentUpdateAdapter adapter = this.updateAdapter;
            ConnectionListener statement = adapter.acquire();
            try {
                // The adapter only binds values. The next call runs the statement.
                adapter.bindAndExecute(statement, bet);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            // Reached only if execution did not throw. Otherwise endTransaction rolls the update
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
