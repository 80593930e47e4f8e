package unnamed;

/**
 * Supplies a T on demand. Whether each call returns a new instance is up to the implementation.
 */
public interface Provider3<T> {
  /** Provides an instance of type T. */
  T get();
}
