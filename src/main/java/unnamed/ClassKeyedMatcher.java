/*
 * A matcher keyed on a Class. Two matchers match only when their runtime classes are exactly the
 * same and they hold the identical type object.
 */
package unnamed;

public abstract class ClassKeyedMatcher
        extends TypeMatcher<Object> {
    public final Class<?> type;

    public ClassKeyedMatcher(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean matches(TypeMatcher other) {
        return other.getClass() == getClass() && other.getType() == this.type;
    }

    @Override
    public final Class getType() {
        return this.type;
    }
}
