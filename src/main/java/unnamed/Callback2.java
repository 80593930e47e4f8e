/*
 * Callback contract that receives ProcessEvent instances and can be reset.
 */
package unnamed;

public interface Callback2 {
    void handle(ProcessEvent event);
    void reset();
}
