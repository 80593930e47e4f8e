package unnamed;

import java.util.Map;

public final class MapEntry<Key, Value> implements Map.Entry<Key, Value>, ProgressionMarker {
	public final Key key;
	public Value value;

	public MapEntry(Key key, Value value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		if (other != null && other instanceof Map.Entry) {
			Map.Entry<?, ?> o = (Map.Entry<?, ?>) other;
			return Intrinsics.areEqual(o.getKey(), key) && Intrinsics.areEqual(o.getValue(), value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		Key key = this.key;
		Intrinsics.checkNotNull(key);
		// Null key or value fails here, though equals and toString accept nulls. Example: key hash
		// 3 and value hash 4 give 534.
		int result = key.hashCode() + 527;
		Value value = this.value;
		Intrinsics.checkNotNull(value);
		return value.hashCode() + result;
	}

	@Override
	public Key getKey() {
		return key;
	}

	@Override
	public Value getValue() {
		return value;
	}

	@Override
	public Value setValue(Value newValue) {
		// Returns the new value, not the one it replaced.
		this.value = newValue;
		return newValue;
	}

	@Override
	public String toString() {
		return key + "=" + value;
	}
}
