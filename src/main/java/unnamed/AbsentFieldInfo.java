/*
 * Null-object FieldInfo that reports a missing field: index zero, not present and a null key.
 */
package unnamed;

public final class AbsentFieldInfo implements FieldInfo {
    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final MessageLite getKey() {
        return null;
    }
}
