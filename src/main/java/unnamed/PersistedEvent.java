/*
 * Immutable value made of a stored event's id, its TaskTarget context and its KeyValueRecord
 * payload. The constructor rejects a null context or event with a NullPointerException. equals
 * accepts any StoredEvent and compares through its getters, so it can equal another implementation
 * holding the same three values.
 */
package unnamed;

import java.util.Objects;

public final class PersistedEvent extends StoredEvent
{
	public final KeyValueRecord event;
	public final long id;
	public final TaskTarget transportContext;
	
	public PersistedEvent(final long id, final TaskTarget transportContext, final KeyValueRecord event) {
		this.id = id;
		// Null checks run before assignment, so a failed construction leaves no half-built object
		// in use.
		Objects.requireNonNull(transportContext, "Null transportContext");
		Objects.requireNonNull(event, "Null event");
		this.transportContext = transportContext;
		this.event = event;
	}
	
	@Override
	public boolean equals(final Object o) {
		boolean b = true;
		if (o == this) {
			return true;
		}
		if (!(o instanceof StoredEvent)) {
			return false;
		}
		final StoredEvent other = (StoredEvent)o;
		// All three of the id, the context and the event must match; a single difference makes the
		// result false.
		if (this.id != other.getId() || !this.transportContext.equals(other.getTransportContext()) || !this.event.equals(other.getEvent())) {
			b = false;
		}
		return b;
	}
	
	@Override
	public KeyValueRecord getEvent() {
		return this.event;
	}
	
	@Override
	public long getId() {
		return this.id;
	}
	
	@Override
	public TaskTarget getTransportContext() {
		return this.transportContext;
	}
	
	@Override
	public int hashCode() {
		final long id = this.id;
		// The 64-bit id is folded to 32 bits by XOR-ing its halves, so id 1 gives 1. That is
		// XOR-ed with 1000003 (0xF4243), then each further step multiplies by 1000003 and XORs in
		// the next hash, wrapping on int overflow.
		return (((int)(id ^ id >>> 32) ^ 0xF4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = StringBuilderKt.create("PersistedEvent{id=");
		sb.append(this.id);
		sb.append(", transportContext=");
		sb.append(this.transportContext);
		sb.append(", event=");
		sb.append(this.event);
		sb.append("}");
		return sb.toString();
	}
}
