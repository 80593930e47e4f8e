/*
 * Holds either a value or an error. Equality and hashing compare errors by their toString text
 * rather than by identity, and a result built from a null value equals only itself.
 */
package unnamed;

import java.util.Arrays;

public final class Result2<V> {
	public final V value;
	public final Throwable error;

	public Result2(V value) {
        this.value = value;
        this.error = null;
    }

    public Result2(Throwable error) {
        this.error = error;
        this.value = null;
    }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Result2)) return false;

		Result2 other = (Result2) obj;
		V value = this.value;

		// For example, two results holding 5 are equal. A result of 5 and one of 6 fall through to
		// the error check, where both errors are null, so the result is false.
		if (value != null && value.equals(other.value)) {
            return true;
        }

        Throwable error = this.error;

		if (error != null && other.error != null) {
            // Throwable.toString is the class name plus the message, so two IOException("x")
            // instances count as equal even though they are distinct objects.
            return error.toString().equals(other.error.toString());
        }

        return false;
	}

	@Override
	public final int hashCode() {
        Integer valueHash;
        Integer errorHash;
        
        V value = this.value;

		if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = null;
        }

        Throwable error = this.error;

		if (error != null) {
            errorHash = error.toString().hashCode();
        } else {
            errorHash = null;
        }

        // A missing part hashes as null, and hashing the error's text keeps this consistent with
        // equals.
        return Arrays.hashCode(new Object[] {valueHash, errorHash});
    }

}
