/*
 * DataItem built with the constant 12 and a required SourceInfo message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusMessage extends DataItem {
    public StatusMessage(SourceInfo message) {
        super(12, message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
