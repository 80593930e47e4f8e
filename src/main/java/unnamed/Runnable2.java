/*
 * Declares a single no-argument run method with no result and no checked exceptions.
 */
package unnamed;

public interface Runnable2 {
    public void run();
}
