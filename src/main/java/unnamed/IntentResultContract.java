/*
 * An activity-result contract whose input is already an Intent. createIntent returns that Intent
 * unchanged after null checks, and parseResult wraps the result code and data in an
 * ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        // An input that is not an Intent fails here with ClassCastException.
        Intent intent = (Intent) obj;
        Checks.checkParameter(context, "context");
        Checks.checkParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
