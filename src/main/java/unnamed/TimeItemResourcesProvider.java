package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alvatra.bot.R;

/**
 * The colours of the bet durations' list (TimeItemAdapter).
 */
public final class TimeItemResourcesProvider {
    public final Context context;

    public TimeItemResourcesProvider(Context context) {
        this.context = context;
    }

    /** The icon tint of a duration that is locked for the current asset. */
    public final int getActiveColor() {
        return ContextCompat.getColor(this.context, R.color.primary);
    }
}
