/*
 * Concrete dialog presenter that hands its alert dialog builder, context and reporter to the base
 * presenter and adds no behavior of its own.
 */
package unnamed;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

public final class AlertDialogReporter extends BotDialogPresenter {
    public AlertDialogReporter(AlertDialogBuilder alertDialog, Context context, Reporter reporter) {
        super(alertDialog, context, reporter);
        // The null checks run only after the base constructor has already received all three
        // arguments.
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
    }
}
