/*
 * Single-method callback whose onComplete receives a StringConsumer.
 */
package unnamed;

public interface Callback {
    void onComplete(StringConsumer stringConsumer);
}
