/*
 * Base for context elements whose zs0.b key is fixed at construction. Folding applies the
 * operation once to this element, and the other three operations hand off to static helpers on
 * zs0.a.a_2.
 */
package unnamed;

public abstract class AbstractContextElement implements zs0.a {
    public final zs0.b<?> key;

    public AbstractContextElement(zs0.b<?> key) {
        this.key = key;
    }

    @Override
    public final <R> R c(R initial, BinaryFunction<? super R, ? super zs0.a, ? extends R> operation) {
        // A lone element folds in one step: the result is the operation applied to initial and
        // this element.
        return operation.apply(initial, this);
    }

    @Override
    public zs0 f(zs0.b<?> otherKey) {
        return zs0.a.a_2.b(this, otherKey);
    }

    @Override
    public final zs0.b<?> getKey() {
        return this.key;
    }

    @Override
    public <E extends zs0.a> E n(zs0.b<E> otherKey) {
        return zs0.a.a_2.a(this, otherKey);
    }

    @Override
    public final zs0 o0(zs0 context) {
        return zs0.a.a_2.c(this, context);
    }
}
