/*
 * Database transaction step that stores the next request time for one backend and priority in
 * transport_contexts. It updates the matching row, or inserts a new one if none matched, and
 * always returns null.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class UpdateNextRequestTime implements CursorFunction.Transaction {
    public final long nextRequestMillis;
    public final TaskTarget transportContext;

    public UpdateNextRequestTime(long j, TaskTarget taskTarget) {
        this.nextRequestMillis = j;
        this.transportContext = taskTarget;
    }

    @Override // unnamed.CursorFunction.Transaction
    public final Object apply(Object obj) {
        long nextRequestMillis = this.nextRequestMillis;
        TaskTarget transportContext = this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // For the update, the values hold only next_request_ms, so the other columns of an
        // existing row are left untouched.
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(nextRequestMillis));
        // Insert the row when no existing one was updated.
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))}) < 1) {
            // The key columns are added only on the insert path, into the same values object.
            // Priority is stored as its PriorityMapping integer both here and in the match above,
            // so the two stay comparable.
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
