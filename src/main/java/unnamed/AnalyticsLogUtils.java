/*
 * Two small helpers. One appends the result of the view's A() call to the given builder and
 * returns the builder's whole text. The other passes a message to the object reached through the
 * service's zzay().zzd() chain.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.zzfy;

public final class AnalyticsLogUtils {
    public static String appendViewText(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.A());
        return stringBuilder.toString();
    }

    public static void logDebugMessage(zzfy service, String message) {
        service.zzay().zzd().zza(message);
    }
}
