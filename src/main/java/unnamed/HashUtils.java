package unnamed;

/**
 * One step of the generated hashCode methods: adds the value's hash (0 for null) to the running
 * result and multiplies by the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(Object value, int result, int factor) {
        return combine(value, result, factor);
    }
}
