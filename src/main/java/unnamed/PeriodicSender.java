/*
 * Sends packets to the session at a fixed delay while the session is open, using one-shot Timer
 * tasks that reschedule themselves after each send. start creates the timer lazily and schedules a
 * first tick only if none is pending. period, timer and scheduled are guarded by this object's
 * lock, and the session state by its own lock. Subclasses build each packet from an optional
 * counter value.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public abstract class PeriodicSender {

	public final Session session;
	public Timer timer;
	public boolean scheduled;
	public long period;
	public String tag;
	public TimestampHolder counter;

	public PeriodicSender(Session session, String tag, TimestampHolder counter) {
		this.session = session;
		this.tag = tag;
		this.counter = counter;
	}

	public final void start() {
		long p;

		synchronized (this) {
			p = period;
		}
		// A negative period is treated as 0, which disables sending.
		if (p < 0)
			p = 0;
		synchronized (this) {
			period = p;
		}

		if (p == 0)
			return;
		boolean open;
		synchronized (session.state) {
			open = session.state.status == SessionStatus.OPEN;
		}
		if (!open)
			return;

		synchronized (this) {
			if (timer == null) {
				if (tag == null) {
					timer = new Timer();
				} else {
					timer = new Timer(tag);
				}
			}
			// Prevents a second pending task when start runs again before the current one fires.
			if (!scheduled) {
				scheduled = schedule(p);
			}
		}
	}

	public abstract Packet parse(byte[] timestamp);

	public final class SendTask extends TimerTask {

		@Override
		public final void run() {
			synchronized (PeriodicSender.this) {
				if (period != 0) {
					boolean open;
					synchronized (session.state) {
						open = session.state.status == SessionStatus.OPEN;
					}
					if (open) {
						// The counter is bumped on every tick and sent as its decimal text.
						byte[] timestamp = null;
						if (counter != null) {
							try {
								// Example: a counter of 41 becomes 42 and is sent as the text 42,
								// while zero or a negative value restarts at 1; an encoding error
								// leaves the timestamp null.
								timestamp = StringCodec.encode(
										String.valueOf(counter.value = Math.max(counter.value + 1L, 1L)));
							} catch (Throwable e) {
							}
						}
						session.send(parse(timestamp));
						PeriodicSender.this.scheduled = schedule(period);
						return;
					}
				}
				// Reached when the period is 0 or the session is not open; clearing the flag lets
				// a later start schedule again.
				PeriodicSender.this.scheduled = false;
			}
		}
	}


	/**
	 * Returns false when Timer.schedule throws, for instance because the timer was cancelled.
	 */
	private boolean schedule(long period) {
		boolean has = true;
		try {
			timer.schedule(new SendTask(), period);
		} catch (RuntimeException e) {
			has = false;
		}
		return has;
	}
}
