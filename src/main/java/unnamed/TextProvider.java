package unnamed;

/**
 * Single source of display text, read on demand.
 */
public interface TextProvider {
    CharSequence getText();
}
