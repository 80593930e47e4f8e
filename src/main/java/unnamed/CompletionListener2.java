/*
 * Callback interface with one no-argument onComplete method.
 */
package unnamed;

public interface CompletionListener2 {
    void onComplete();
}
