package unnamed;

/**
 * A rule a text must follow, e.g. what a nickname may be (TextValidator).
 */
public interface TextRule {
    boolean isValid(String text);
}
