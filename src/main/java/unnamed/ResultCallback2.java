/*
 * Single-method callback that is handed a ScoreCallback through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ScoreCallback scoreCallback);
}
