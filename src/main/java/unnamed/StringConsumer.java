/*
 * Callback that receives a single string value and returns nothing.
 */
package unnamed;

public interface StringConsumer {
    void accept(String value);
}
