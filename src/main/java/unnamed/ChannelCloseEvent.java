/*
 * Event source whose events form a fixed set of channel states. Idle and Open are singletons, and
 * Closing is split into a ClosingUnknown singleton and ClosingWithReason, which carries a
 * CloseReason and is compared by value.
 */
package unnamed;

public interface ChannelCloseEvent extends EventSource<ChannelCloseEvent.CloseEvent> {
	public abstract class CloseEvent {
		public static final class Idle extends CloseEvent {
			public static final Idle INSTANCE = new Idle();
		}
		public static final class Open extends CloseEvent {
			public static final Open INSTANCE = new Open();
		}
		public static abstract class Closing extends CloseEvent {
			public static final class ClosingUnknown extends Closing { public static final ClosingUnknown INSTANCE = new ClosingUnknown(); }
			public static final class ClosingWithReason extends Closing {
				public final CloseReason shutdownReason;
				/**
				 * The reason is always CloseReason.DEFAULT, so all ClosingWithReason instances are
				 * equal and share one hash code.
				 */
				public ClosingWithReason() {
					CloseReason reason = CloseReason.DEFAULT;
					Checks.checkParameterNotNull(reason, "shutdownReason");
					this.shutdownReason = reason;
				}
				@Override
				public final String toString() {
					// Produces text such as "WithReason(shutdownReason=...)", using the reason's
					// own toString.
					return StringBuilders.of("WithReason(shutdownReason=").append(this.shutdownReason).append(")").toString();
				}
				@Override
				public final boolean equals(Object other) {
					if (this == other) {
						return true;
					} else if (!(other instanceof Closing.ClosingWithReason)) {
						return false;
					} else if (!Checks.areEqual(this.shutdownReason, ((Closing.ClosingWithReason) other).shutdownReason)) {
						return false;
					} else {
						return true;
					}
				}
				@Override
				public final int hashCode() {
					return ((this.shutdownReason != null) ? this.shutdownReason.hashCode() : 0);
				}
			}
		}
	}
}
