/*
 * Holder whose untyped store and state fields change meaning with the type set by the constructor.
 * Type 4 keeps a concurrent map of two StoreEntry factories, keyed by ClassNames names and sharing
 * one Repository, and returns them per action. Type 3 wraps the adds object and removes array of a
 * JSON message, type 2 holds a Context and a key string, and the int constructor builds either two
 * AtomicIntegers (1) or a HashMap with an AtomicReference. Each accessor casts the fields to what
 * it expects, so it works only on an instance built by the matching constructor.
 */
package unnamed;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiStore {
    /**
     * Runtime class depends on the constructor: ConcurrentHashMap, JSONObject or null, Context,
     * HashMap or AtomicInteger.
     */
    public Object store;
    /**
     * Paired with store: Repository, JSONArray or null, key String, AtomicReference or
     * AtomicInteger.
     */
    public Object state;
    public final int type;

    public MultiStore(StoreContext storeContext, LogWriter logger, GifEncoderFactory timeProvider) {
        type=4;
        this.store = new ConcurrentHashMap<String, StoreEntry>();
        // The single Repository created here is passed to both entries below, so they share its
        // storage.
        this.state = new Repository(storeContext);
        ClassNames classNames = ClassNames.INSTANCE;
        ((ConcurrentHashMap<String, StoreEntry>) this.store).put(ClassNames.firstCanonicalName, new EntryFactory((Repository) this.state, logger, timeProvider));
        ((ConcurrentHashMap<String, StoreEntry>) this.store).put(ClassNames.secondCanonicalName, new EntryFactoryV2((Repository) this.state, logger, timeProvider));
    }

    /**
     * APP_CLOSE gives an empty list; APP_OPEN gives the app-open entry when present, then the
     * default entry; any other action gives only the default entry.
     */
    public final List getEntriesFor(com.onesignal.i1.o entryAction) {
        ArrayList arrayList = new ArrayList();
        if (entryAction.equals(com.onesignal.i1.o.APP_CLOSE)) {
            return arrayList;
        }
        StoreEntry appOpenEntry = null;
        if (entryAction.equals(com.onesignal.i1.o.APP_OPEN)) {
            appOpenEntry = getAppOpenEntry();
        }
        if (appOpenEntry != null) {
            arrayList.add(appOpenEntry);
        }
        arrayList.add(getDefaultEntry());
        return arrayList;
    }

    /**
     * Valid only for type 4, where store is the ConcurrentHashMap filled by the three-argument
     * constructor.
     */
    public final StoreEntry getDefaultEntry() {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.store;
        ClassNames classNames = ClassNames.INSTANCE;
        Object m = concurrentHashMap.get(ClassNames.firstCanonicalName);
        return (StoreEntry) m;
    }

    public final StoreEntry getAppOpenEntry() {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.store;
        ClassNames classNames = ClassNames.INSTANCE;
        Object m = concurrentHashMap.get(ClassNames.secondCanonicalName);
        return (StoreEntry) m;
    }


    /**
     * Valid only when store is the HashMap from the int constructor with a value other than 1; the
     * lookup runs under the instance lock with a CompositeKey built from the key and false.
     */
    public final HandlerEntry findByKey(Key key) {
        synchronized (this) {
            HandlerEntry handlerEntry = ((HashMap<CompositeKey, HandlerEntry>) this.store).get(new CompositeKey(key, false));
            return handlerEntry;
        }
    }



    /**
     * Same map and lock as findByKey, keyed by the class instead.
     */
    public final HandlerEntry findByClass(Class<?> cls) {
        synchronized (this) {
            HandlerEntry handlerEntry = ((HashMap<CompositeKey, HandlerEntry>) this.store).get(new CompositeKey(cls, false));
            return handlerEntry;
        }
    }

    @Override
    public final String toString() {
        // Only type 3 has a custom form, printing the adds object and removes array; other types
        // use Object.toString.
        switch (type) {
            case 3:
                return "OSInAppMessageTag{adds=" + ((JSONObject) store) + ", removes=" + ((JSONArray) state) + '}';
            default:
                return super.toString();
        }
    }

    public MultiStore(JSONObject jSONObject) throws JSONException {
        this.type=3;
        // A missing adds or removes key leaves the field null; a present key of the wrong JSON
        // type throws JSONException.
        this.store = jSONObject.has("adds") ? jSONObject.getJSONObject("adds") : null;
        this.state = jSONObject.has("removes") ? jSONObject.getJSONArray("removes") : null;
    }


    public MultiStore(Context context,String key) {
        type=2;
        this.store=context;
        this.state=key;
    }

    /**
     * p is stored as type without checks; 1 selects two AtomicInteger counters, any other value a
     * HashMap of initial capacity 64 plus an empty AtomicReference.
     */
    public MultiStore(int p) {
        type=p;
        if(type != 1) {
            this.store = new HashMap(64);
            this.state = new AtomicReference();
            return;
        } else {
            store = new AtomicInteger();
            state = new AtomicInteger();
        }

    }
}
