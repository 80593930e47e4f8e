/*
 * Callback contract with four lifecycle hooks: start, pause, resume and stop; the interface itself
 * imposes no call order.
 */
package unnamed;

public interface StateListener {
    void pause();

    void resume();

    void start();

    void stop();
}
