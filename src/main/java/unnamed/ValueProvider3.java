package unnamed;

/**
 * Single source of a ProvidedValue, read on demand.
 */
public interface ValueProvider3 {
    ProvidedValue getValue();
}
