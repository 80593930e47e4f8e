/*
 * A callback that receives a state value of type StateT and returns nothing.
 */
package unnamed;

public interface StateConsumer<StateT> {
    void accept(StateT state);
}
