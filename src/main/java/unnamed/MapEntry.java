/*
 * Key-value pair that implements Map.Entry. The key is fixed at construction, and setValue can
 * replace the value. Equality and hashing follow the Map.Entry rules, so this class can match
 * entries of other Map.Entry types.
 */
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
		// Any Map.Entry can be equal to this one. Keys are compared with null-safe equality, and
		// so are values.
		if (other != null && other instanceof Map.Entry) {
			Map.Entry<?, ?> o = (Map.Entry<?, ?>) other;
			return Intrinsics.areEqual(o.getKey(), key) && Intrinsics.areEqual(o.getValue(), value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		Key key = this.key;
		// Null key or value hashes as 0, as Map.Entry specifies. Example: key hash
		// 3 and value hash 4 give 7.
		int result = key == null ? 0 : key.hashCode();
		Value value = this.value;
		return result ^ (value == null ? 0 : value.hashCode());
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
		// Returns the value it replaced.
		Value oldValue = this.value;
		this.value = newValue;
		return oldValue;
	}

	@Override
	public String toString() {
		// Joins key and value with '=', e.g. key "a" and value 1 give a=1.
		return key + "=" + value;
	}
}
