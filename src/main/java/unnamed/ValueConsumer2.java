/*
 * Abstract callback that receives one value of type S and returns nothing.
 */
package unnamed;

public abstract class ValueConsumer2<S> {
    public abstract void accept(S input);
}
