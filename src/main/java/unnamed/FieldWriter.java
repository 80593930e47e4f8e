package unnamed;

import java.util.Objects;

public final class FieldWriter {
	public final IdGenerator<?> descriptor;
	public Object value;
	public boolean written = false;

	public FieldWriter(IdGenerator<?> descriptor) {
		this.descriptor = descriptor;
	}

	// Marks the value as written and writes the field name and value when the property has a name.
	public final void write(JsonWriter gen, SerializerProvider ctxt, IdWriter prop) {
		// This is set before the name check, so a later writeIfNeeded can emit the value even when
		// no name was written.
		this.written = true;
		Objects.requireNonNull(gen);
		ByteBufferSource name = prop.name;
		if (name != null) {
			gen.writeFieldName(name);
			prop.serializer.serialize(value, gen, ctxt);
		}
	}

	/**
	 * Writes the value if there is one and it was written before or must always be
	 * written; returns whether anything was written.
	 */
	public final boolean writeIfNeeded(JsonWriter gen, SerializerProvider ctxt, IdWriter prop) {
		// A null value is never written, even when alwaysWrite is set.
		if (value != null && (written || prop.alwaysWrite)) {
			Objects.requireNonNull(gen);
			prop.serializer.serialize(value, gen, ctxt);
			return true;
		}
		return false;
	}
}
