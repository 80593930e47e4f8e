/*
 * A background job that records a unique outcome event. It gets the outcome cache through
 * provider.b.a(). While holding that cache's lock, it logs the event params, gathers the direct
 * and indirect influences, and writes one cached_unique_outcome row per influence.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;

public final class SaveUniqueOutcomeTask implements Runnable {
    public final com.onesignal.z0 provider;
    public final EventParams eventParams;

    @Override // java.lang.Runnable
    public final void run() {
        // 10 is Thread.MAX_PRIORITY. The raised priority stays on whatever thread runs this task,
        // even after the task returns.
        Thread.currentThread().setPriority(10);

        OutcomeSource xVar = this.provider.b.a();
        EventParams h = this.eventParams;

        Intrinsics.checkNotNullParameter(h, "eventParams");
        OutcomeCache cache = xVar.cache;
        synchronized (cache) {
            OutcomeLogger logger = (OutcomeLogger) cache.logger;
            String message = "OneSignal saveUniqueOutcomeEventParams: " + h;
            ((OutcomeLoggerImpl) logger).log(message);
            String str = h.name;
            ArrayList<CachedInfluence> arrayList = new ArrayList<>();
            InfluenceSources sources = h.sources;
            // With no sources, both groups are null and are passed on as null. Direct influences
            // are added first, then indirect ones.
            InfluenceIds direct = sources != null ? sources.direct : null;
            InfluenceIds indirect = sources != null ? sources.indirect : null;
            cache.addInfluences(arrayList, direct);
            cache.addInfluences(arrayList, indirect);
            // Each row holds the influence id, the channel's name and the event name. For example,
            // one direct and two indirect influences give three rows that all share the same name.
            for (CachedInfluence influence : arrayList) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("channel_influence_id", influence.influenceId);
                contentValues.put("channel_type", ChannelTypes.nameOf(influence.channel));
                contentValues.put("name", str);
                ((OutcomeDatabase) cache.database).insert("cached_unique_outcome", contentValues);
            }
        }
    }

    public SaveUniqueOutcomeTask(com.onesignal.z0 provider, EventParams eventParams) {
        this.provider = provider;
        this.eventParams = eventParams;
    }
}
