/*
 * Casts its argument to ResultValue; other types throw ClassCastException.
 */
package unnamed;

public final class ResultCaster implements Function1 {
    @Override
    public final Object h(Object value) {
        return (ResultValue) value;
    }
}
