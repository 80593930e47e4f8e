/*
 * A closed set of connection states: four stateless singletons and Disconnected, which carries a
 * time to reconnect and a seconds count with value equality.
 */
package unnamed;

public abstract class ConnectionState2 {

    public static final class Idle extends ConnectionState2 {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Connected extends ConnectionState2 {
        public static final Connected INSTANCE = new Connected();
    }

    public static final class Connecting extends ConnectionState2 {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Disconnected extends ConnectionState2 {
        /**
         * Both fields are plain longs, and both take part in equality and hashing.
         */
        public final long timeToReconnect;
        public final long seconds;

        /**
         * A Disconnected built from only a time to reconnect starts with seconds at 0.
         */
        public Disconnected(long timeToReconnect) {
            this.timeToReconnect = timeToReconnect;
            this.seconds = 0;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Disconnected(timeToReconnect=" + this.timeToReconnect + ", seconds=" + this.seconds + ')';
        }

        public Disconnected(long timeToReconnect, long seconds) {
            this.timeToReconnect = timeToReconnect;
            this.seconds = seconds;
        }

        /**
         * Keeps timeToReconnect and replaces only seconds, as when a countdown moves on.
         */
        public static Disconnected copy(Disconnected disconnected, long seconds) {
            return new Disconnected(disconnected.timeToReconnect, seconds);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Disconnected)) {
                return false;
            }
            Disconnected disconnected = (Disconnected) obj;
            // Two Disconnected values are equal when both longs match, no matter which constructor
            // built them.
            return this.timeToReconnect == disconnected.timeToReconnect && this.seconds == disconnected.seconds;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            long reconnectTime = this.timeToReconnect;
            long secondsValue = this.seconds;
            // Folds each long's high and low halves into an int and combines them with the usual
            // multiplier 31.
            return ((int) (reconnectTime ^ (reconnectTime >>> 32))) * 31 + ((int) ((secondsValue >>> 32) ^ secondsValue));
        }
    }

    public static final class Failed extends ConnectionState2 {
        public static final Failed INSTANCE = new Failed();
    }
}
