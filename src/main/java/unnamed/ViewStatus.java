/*
 * Family of view states: loading, idle and empty carry no data and each exposes one shared
 * INSTANCE created in a static block, while TextStatus carries a message and compares by value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewStatus {

    /**
     * These three subclasses add no fields and no equals, so comparisons against them fall back to
     * identity; use the INSTANCE fields rather than new objects.
     */
    public static final class LoadingStatus extends ViewStatus {
        public static final LoadingStatus INSTANCE;

        static {
            LoadingStatus status = new LoadingStatus();
            INSTANCE = status;
        }
    }

    public static final class IdleStatus extends ViewStatus {
        public static final IdleStatus INSTANCE;

        static {
            IdleStatus status = new IdleStatus();
            INSTANCE = status;
        }
    }

    public static final class EmptyStatus extends ViewStatus {
        public static final EmptyStatus INSTANCE;

        static {
            EmptyStatus status = new EmptyStatus();
            INSTANCE = status;
        }
    }

    public static final class TextStatus extends ViewStatus {
        public final String message;

        public TextStatus(String message) {
            this.message = message;
        }

        public String toString() {
            return "TextStatus(message=" + message + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof TextStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(message, ((TextStatus) obj).message)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return message.hashCode();
        }
    }
}
