/*
 * Task continuation whose then returns null for any task. It also holds the styleable attribute
 * array, with the color attribute at index 0 and the style attribute at index 1.
 */
package unnamed;

import com.alvatra.bot.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SpinKitStyleable implements Continuation {
    public static final int[] spinKitAttrs = {R.attr.SpinKit_Color, R.attr.SpinKit_Style};

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return null;
    }
}
