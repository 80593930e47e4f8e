/*
 * Value holder pairing an Android context with a widget id, plus a mutable queue and the text of
 * the last message. Equality, hashing and toString depend only on the context and the id.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class SdkContext {
    public final Context appContext;
    public final String widgetId;
    /**
     * Raw LinkedList created empty for each instance; it is not part of equality, so equal
     * contexts can hold different queues.
     */
    public final LinkedList queue;
    /**
     * Starts as an empty string rather than null.
     */
    public String lastMessage;

    public SdkContext(Context appContext, String widgetId) {
        super();
        this.appContext = appContext;
        this.widgetId = widgetId;
        this.queue = new LinkedList();
        this.lastMessage = "";
    }

    public String toString() {
        return StringBuilders.appendClosing(StringBuilders.newBuilder("SdkContext(appContext=")
                          .append(this.appContext)
                          .append(", widgetId="), this.widgetId, ')');
    }

    /**
     * The same instance is always equal; otherwise both appContext and widgetId must match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SdkContext)) {
                return false;
            }

            SdkContext that = (SdkContext) other;
            if (!Intrinsics.areEqual(this.appContext, that.appContext)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.widgetId, that.widgetId)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines the two fields equals compares with the usual multiplier of 31, which keeps it
     * consistent with equals.
     */
    public int hashCode() {
        int result = this.appContext.hashCode();
        return result * 31 + this.widgetId.hashCode();
    }
}
