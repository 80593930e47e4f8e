/*
 * Single-method handler that takes result data together with a result callback.
 */
package unnamed;

public interface ResultHandler2 {
    void handle(ResultData resultData, ResultCallback callback);
}
