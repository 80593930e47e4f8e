/*
 * Describes a field by its index, its key message and whether it is present.
 */
package unnamed;

public interface FieldInfo {
    int getIndex();

    MessageLite getKey();

    boolean isPresent();
}
