/*
 * Supplies account display data for the robot screens from Android resources. getCode returns the
 * demo account icon id and getLabel returns the demo account text, both resolved against the
 * context given at construction.
 */
package unnamed;

import android.content.Context;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class RobotAccountResources implements Labeled2 {
    public final Context context;
    public final int demoAccountIconRes;
    public final int realAccountIconRes;

    @Override 
    public final int getCode() {
        return this.demoAccountIconRes;
    }

    @Override 
    public final String getLabel() {
        // The string is looked up on every call, so it follows the context's current
        // configuration, such as its locale.
        String string = this.context.getString(R.string.main_robot_demo_account_text);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_robot_demo_account_text)");
        return string;
    }

    public RobotAccountResources(Context context) {
        // A null context fails here, before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Both icon ids are fixed at construction.
        this.realAccountIconRes = R.drawable.ic_robot_account_real;
        this.demoAccountIconRes = R.drawable.ic_robot_account_demo;
    }
}
