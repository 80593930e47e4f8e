/*
 * Annotation type with no elements that nests a three-value Mode enum.
 */
package unnamed;

public @interface EncodingAnnotation {
    public enum Mode {
        DEFAULT,
        SIGNED,
        FIXED;
    }
}
