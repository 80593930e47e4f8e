/*
 * Connection states. A server disconnect carries a code and a message and compares by value.
 * Blacklisted, Stopped and UnknownState have no fields and expose one shared instance each.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionState3 {
    public static final class DisconnectedByServer extends ConnectionState3 {
        public final int code;
        public final String message;

        public DisconnectedByServer(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public final String toString() {
            return "DisconnectedByServer(code=" + this.code + ", message=" + this.message + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DisconnectedByServer)) {
                return false;
            }
            DisconnectedByServer state = (DisconnectedByServer) other;
            return this.code == state.code && Intrinsics.areEqual(this.message, state.message);
        }

        @Override
        public final int hashCode() {
            // message must be non-null here even though equals tolerates null; e.g. code 7 with
            // message "x" hashes to 7 * 31 + "x".hashCode().
            return this.code * 31 + this.message.hashCode();
        }
    }

    public static final class Blacklisted extends ConnectionState3 {
        /**
         * These singletons don't override equals, so they compare by identity; use the instance
         * fields rather than new objects.
         */
        public static final Blacklisted instance = new Blacklisted();
        @Override
        public final String toString() {
            return "Blacklisted";
        }
    }

    public static final class Stopped extends ConnectionState3 {
        public static final Stopped instance = new Stopped();
        @Override
        public final String toString() {
            return "Stopped";
        }
    }

    public static final class UnknownState extends ConnectionState3 {
        public static final UnknownState instance = new UnknownState();
        @Override
        public final String toString() {
            return "Unknown";
        }
    }
}
