/*
 * Reads, inserts and updates rows of the agent table through Room, mapping each row to a DbAgent
 * of id, name, title and photo. Each write runs in its own transaction. Inserts go through
 * AgentInsertionAdapter and updates through AgentUpdateAdapter, both built once in the constructor
 * over the same database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AgentDao implements BetList {
    public final RoomDatabase database;
    public final AgentInsertionAdapter insertionAdapter;
    public final AgentUpdateAdapter updateAdapter;

    public AgentDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new AgentInsertionAdapter(database);
        updateAdapter = new AgentUpdateAdapter(database);
    }

    @Override
    public final List<DbAgent> getBets() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM agent", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList<DbAgent> list;
        try {
            // Column indexes are looked up once by name before the loop. A missing column throws
            // before any row is read, and the finally block still closes the cursor and releases
            // the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            // An empty table yields an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String photo = cursor.isNull(photoIndex) ? null : cursor.getString(photoIndex);
                list.add(new DbAgent(id, name, title, photo));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final void addBet(DbAgent bet) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // INSERT OR IGNORE skips a conflicting row without an error, so addBet does not report
            // whether anything was written.
            insertionAdapter.insert(bet);
            // This is reached only if the insert did not throw; otherwise endTransaction rolls the
            // work back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateBet(DbAgent bet) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            AgentUpdateAdapter adapter = this.updateAdapter;
            // The statement comes from the adapter and must go back through release in the finally
            // block, even when binding or execution throws.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, bet);
                // The affected-row count is discarded, so an id with no matching row changes
                // nothing and raises no error.
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
