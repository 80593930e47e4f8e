package unnamed;

/**
 * {@link Marker} implementation.
 */
public final class MarkerImpl implements Marker {}
