package unnamed;

/**
 * Pairs an integer code with a string label.
 */
public interface Labeled2 {
    int getCode();
    String getLabel();
}
