package unnamed;

/**
 * Access to a typed array.
 * @param <T> The underlying array type.
 */
public interface ArrayAccessor<T> {

	int indexOf(T array);

	int getLength();

	String getTypeName();

	/**
	 * Allocates a new array instance of the given length.
	 * @return The newly allocated array.
	 */
	T newArray(int length);

}
