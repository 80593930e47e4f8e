/*
 * Single-method contract that turns Annotations into a Result.
 */
package unnamed;

public interface Transformer {
    Result transform(Annotations annotations);
}
