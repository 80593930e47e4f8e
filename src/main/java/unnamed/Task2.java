/*
 * Single action that takes no arguments and returns no result, run through run().
 */
package unnamed;

public interface Task2 {
    void run();
}
