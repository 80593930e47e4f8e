/*
 * Keeps an in-memory, synchronized list of BranchRequest objects and mirrors it to
 * SharedPreferences as one JSON array string. The constructor restores up to 25 stored requests.
 * Each insert or remove rewrites the whole stored array through persist. Every read and change
 * goes through the static LOCK, which all instances share, and applyToAll walks the list while
 * holding that lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BranchRequestQueue {
    private static final String KEY_OLD_BNC_SERVER_REQUEST_QUEUE = "BNCServerRequestQueue";
    public static BranchRequestQueue instance = null;
    private static final String PREF_KEY = "BNC_Server_Request_Queue";
    /**
     * Shared by all instances and held for every access to queue. When insert or remove call
     * persist, persist takes the lock again, which works because Java monitors are reentrant.
     */
    public static final Object LOCK = new Object();
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public final List<BranchRequest> queue;

    public BranchRequestQueue(Context context) {
        this.preferences = context.getSharedPreferences(PREF_KEY, 0);
        this.editor = this.preferences.edit();
        // The stored string is read before the list exists. A null string means nothing was saved,
        // so the queue starts empty.
        String storedQueue = this.preferences.getString(KEY_OLD_BNC_SERVER_REQUEST_QUEUE, null);
        this.queue = Collections.synchronizedList(new LinkedList<>());
        synchronized (LOCK) {
            if (storedQueue != null) {
                try {
                    JSONArray storedArray = new JSONArray(storedQueue);
                    // Only the first 25 stored entries are restored. A saved array of 40 yields at
                    // most 25 requests, and fewer if fromJson returns null for some of them.
                    int count = Math.min(storedArray.length(), 25);
                    for (int i = 0; i < count; i++) {
                        BranchRequest fromJson = BranchRequest.fromJson(storedArray.getJSONObject(i), context);
                        if (fromJson != null) {
                            this.queue.add(fromJson);
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public final int size() {
        int size;
        synchronized (LOCK) {
            size = this.queue.size();
        }
        return size;
    }

    public final void insert(BranchRequest branchRequest, int i) {
        synchronized (LOCK) {
            try {
                // An index past the end is clamped so the request is appended: with 3 queued, an
                // insert at 10 lands at index 3. A negative index makes add throw, the exception
                // is caught, and the queue and stored copy stay unchanged.
                if (this.queue.size() < i) {
                    i = this.queue.size();
                }
                this.queue.add(i, branchRequest);
                persist();
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Only requests whose isPersistable is true and whose toJson is non-null are stored, so any
     * other request lives only in memory.
     */
    public final void persist() {
        try {
            JSONArray array = new JSONArray();
            synchronized (LOCK) {
                for (BranchRequest branchRequest : this.queue) {
                    if (branchRequest.isPersistable()) {
                        JSONObject json = branchRequest.toJson();
                        if (json != null) {
                            array.put(json);
                        }
                    }
                }
            }
            // The whole array replaces the stored string, so the stored copy is a snapshot of the
            // list at this call; apply saves it to disk asynchronously.
            this.editor.putString(KEY_OLD_BNC_SERVER_REQUEST_QUEUE, array.toString()).apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final boolean remove(BranchRequest branchRequest) {
        boolean removed;
        synchronized (LOCK) {
            try {
                // List.remove(Object) matches by equals and returns false when nothing matched.
                // persist still runs in either case.
                removed = this.queue.remove(branchRequest);
                try {
                    persist();
                } catch (UnsupportedOperationException ignored) {
                }
            } catch (UnsupportedOperationException ignored) {
                removed = false;
            }
        }
        return removed;
    }

    /**
     * Null entries are skipped. Other threads wait on LOCK until every visitor call has finished.
     */
    public final void applyToAll(BranchRequest.Visitor visitor) {
        synchronized (LOCK) {
            for (BranchRequest branchRequest : this.queue) {
                if (branchRequest != null) {
                    branchRequest.accept(visitor);
                }
            }
        }
    }
}
